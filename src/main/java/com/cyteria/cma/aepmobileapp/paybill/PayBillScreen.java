package com.cyteria.cma.aepmobileapp.paybill;

import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

/**
 * The screen for the pay bill flow.
 */
@BindingInfo(resource = ActivityResource.ACTIVITY_PAY_BILL)
public class PayBillScreen
        extends BaseFlowFragment<PayBillActivityQtn, PayBillActivityState>
        implements PayBillPresenter.PayBillView2 {
    PayBillPresenter.PresenterFactory presenterFactory = new PayBillPresenter.PresenterFactory();

    /**
     * Sets the text that should be displayed in the toolbar associated with the class.
     */
    private void setToolbarTitle() {
        // Needs the presenter to exist, because the title resource comes from it.
        Toolbar toolbar = (Toolbar) qtn.findViewById(R.id.pay_bill_toolbar);
        @StringRes int titleRes = getPresenter().getTitleRes();
        toolbar.setTitle(titleRes);
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return PaymentOptionsFragment.class;
    }

    /**
     * Registers the bus and initializes the toolbar title.
     */
    @Override
    public void registerBus() {
        super.registerBus();
        // Runs after super.registerBus(), so the title is set each time the bus is registered.
        setToolbarTitle();

    }

    @Override
    public PayBillActivityState createState() {
        return new PayBillActivityState();
    }

    /**
     * Returns the presenter as a {@link PayBillPresenter}.
     */
    @Override
    public PayBillPresenter getPresenter() {
        // The cast holds because createPresenter only returns PayBillPresenter subclasses.
        return (PayBillPresenter) presenter;
    }

    @Override
    public PayBillPresenter createPresenter() {
        // The factory chooses prepaid or postpaid from the service context at creation time.
        return presenterFactory.createPresenter(bus, qtn.getBaseContext(), this, getState(), serviceContext);
    }

    /**
     * Returns to the root of the flow when there is a back stack, otherwise exits.
     */
    @Override
    public void exit() {
        // When there is a back stack, exit returns to the flow root instead of leaving the screen.
        if (hasBackStack()) {
            navigateToRoot();
        } else {
            super.exit();
        }
    }
}
