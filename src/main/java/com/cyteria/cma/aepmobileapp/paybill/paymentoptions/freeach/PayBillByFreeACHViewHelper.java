/*
 * Sets up the pay-your-bill entry view and routes its button to the presenter. attachView must run
 * first: it injects the dependencies, stores the view, inflates the layout and applies the
 * maintenance state. While maintenance is active, the blurb shows the end time and the button is
 * hidden. Otherwise a click goes to the presenter, either as a notification for DNAC accounts or
 * as a payment option chosen from the prepay flag and account class code. onOpen and onClose
 * forward to the presenter's open and close.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.maintenance.FiservMaintenanceHelper;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Inject;

public class PayBillByFreeACHViewHelper {

    private PayBillByFreeACHView view;
    private TextView makeAPaymentTextView;
    private TextView payYourBillBlurb;
    private RelativeLayout payYourBillButton;

    @Inject
    FreeAchPaymentPresenter2 presenter;

    @Inject
    LayoutInflaterFactory inflaterFactory;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    FiservMaintenanceHelper fiservMaintenanceHelper;

    @Inject
    ServiceContext serviceContext;

    private void loadPaymentOptions() {
        this.presenter.choosePaymentOption(this.serviceContext.isPrepayAccount(), this.serviceContext.getAccountClassCode());
    }

    /**
     * Accounts where the DNAC flag is set get a notification instead of the payment options.
     */
    private void onPayYourBillClicked(View button) {

        if (this.serviceContext.getAccount().getDNAC()) {
            this.presenter.showNotification();
        } else {
            loadPaymentOptions();
        }
    }

    void updateMaintenanceState() {
        if (this.fiservMaintenanceHelper.isMaintenanceActive()) {
            Object[] formatArgs = {fiservMaintenanceHelper.getEndTimeDisplay()};
            payYourBillBlurb.setText(this.view.getResources().getString(R.string.payment_maintenance_blurb, formatArgs));
            payYourBillButton.setVisibility(View.GONE);
        } else {

            // Outside maintenance only the click listener is attached, and the blurb keeps the
            // text from the layout.
            payYourBillButton.setOnClickListener(createClickListener());
        }
    }

    void bindViews() {
        // With this.view as the root, inflate attaches the layout to that view and returns the
        // view itself, so the lookups below search inside it.
        View layout =
                this.inflaterFactory.getLayoutInflater(view.getContext()).inflate(R.layout.paybill_select_view_free_ach, this.view);

        payYourBillBlurb = (TextView) layout.findViewById(R.id.paybill_select_blurb);
        payYourBillButton = (RelativeLayout) layout.findViewById(R.id.paybill_select_button);

        updateMaintenanceState();
    }

    protected View.OnClickListener createClickListener() {
        PayBillByFreeACHViewHelper helper = this;
        return view -> helper.onPayYourBillClicked(view);
    }

    public void onOpen(PayBillByFreeACHView v) {
        this.presenter.open();
    }

    public void attachView(PayBillByFreeACHView v) {
        // Injection and the view assignment must come before bindViews, which uses
        // inflaterFactory, the maintenance helper and this.view.
        CommonUtils.getAppComponent(v).inject(this);

        this.view = v;
        this.bindViews();
    }

    public void onClose(PayBillByFreeACHView v) {
        this.presenter.close();
    }

}
