/*
 * Flow presenter for the logged-in outage report flow, built over a ReportOutageFlowState and
 * reacting through the event bus. It posts NotificationEvents wrapping dialog objects: a call-us
 * review dialog on request, and an alternate call-us dialog after a find-account service error.
 * The nested factory is what the activity uses to build it.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedin;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountServiceErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsReviewDialog;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountAltCallUsDialog;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OutagesPresenter extends FlowPresenter<ReportOutageFlowState> {
    interface OutagesView extends FlowView {}

    public OutagesPresenter(EventBus bus, Context context, OutagesView view, ReportOutageFlowState state) {
        super(bus, context, view, state);
    }

    public void showCallUsDialog() {
        bus.post(new NotificationEvent(new CallUsReviewDialog()));
    }

    @Subscribe
    public void onFindAccountServiceErrorEvent(FindAccountServiceErrorEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        final FindAccountAltCallUsDialog findAccountCallUsDialog = new FindAccountAltCallUsDialog();
        bus.post(new NotificationEvent(findAccountCallUsDialog));
    }

    /**
     * Package-private, so only classes in outages.loggedin, such as the activity, can call create.
     */
    static class OutagesPresenterFactory {
        OutagesPresenter create(EventBus bus, Context context, OutagesView view, ReportOutageFlowState state) {
            return new OutagesPresenter(bus, context, view, state);
        }
    }
}
