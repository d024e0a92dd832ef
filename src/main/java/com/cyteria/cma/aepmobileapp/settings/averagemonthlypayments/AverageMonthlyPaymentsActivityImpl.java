/*
 * Connects the average monthly payments screen to the flow framework. It names the fragment class
 * the flow shows and builds a new empty state. It then creates the controller from the base
 * class's bus, the owning activity's base context, this object as the view, and the current state.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

@BindingInfo(resource = ActivityResource.ACTIVITY_AVERAGE_MONTHLY_PAYMENTS)
public class AverageMonthlyPaymentsActivityImpl
        extends BaseFlowFragment<AverageMonthlyPaymentsActivityQtn, AverageMonthlyPaymentsState>
        implements AverageMonthlyPaymentsController.AverageMonthlyPaymentsControllerView {

    /**
     * Every controller for this screen is built through this factory.
     */
    AverageMonthlyPaymentsController.AverageMonthlyPaymentsControllerFactory
            presenterFactory =
            new AverageMonthlyPaymentsController.AverageMonthlyPaymentsControllerFactory();

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return AverageMonthlyPaymentsFragmentWrapper.class;
    }

    @Override
    public FlowPresenter<AverageMonthlyPaymentsState> createPresenter() {
        // This object is the controller's view, so the controller and this class are paired one to
        // one for the lifetime of the activity.
        return presenterFactory.createController(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public AverageMonthlyPaymentsState createState() {
        return new AverageMonthlyPaymentsState();
    }
}
