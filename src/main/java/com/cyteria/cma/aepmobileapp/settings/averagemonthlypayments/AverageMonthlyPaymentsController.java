/*
 * Flow controller for this screen that adds no behaviour of its own. Its constructor passes bus,
 * context, view and state straight to the base presenter. The nested interface only narrows the
 * base view type, and the package-private factory is the way the activity side builds instances.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;

import org.greenrobot.eventbus.EventBus;

public class AverageMonthlyPaymentsController
        extends FlowPresenter<AverageMonthlyPaymentsState> {

    public AverageMonthlyPaymentsController(
            EventBus bus,
            Context context,
            FlowPresenter.FlowView view,
            AverageMonthlyPaymentsState state) {
        super(bus, context, view, state);
    }

    interface AverageMonthlyPaymentsControllerView extends FlowPresenter.FlowView {
    }

    static class AverageMonthlyPaymentsControllerFactory {

        AverageMonthlyPaymentsController createController(
                EventBus bus,
                Context context,
                AverageMonthlyPaymentsControllerView view,
                AverageMonthlyPaymentsState state) {
            return new AverageMonthlyPaymentsController(bus, context, view, state);
        }
    }
}
