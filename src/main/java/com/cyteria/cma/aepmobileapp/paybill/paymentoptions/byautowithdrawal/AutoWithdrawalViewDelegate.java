/*
 * Builds the auto-withdrawal payment option inside its host view and wires its buttons. attachView
 * injects dependencies, stores the view, creates an ActionBinder and inflates the layout.
 * bindContent then either shows a maintenance notice and stops, or records the payment selection,
 * adjusts text for non-residential accounts and shows the enroll or manage controls. Clicks on
 * those controls send an SSO request through the presenter and post an analytics action on the
 * bus, while the host view's attach and detach callbacks open and close the presenter.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.maintenance.FiservMaintenanceHelper;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.AutoPayEnrollAction;
import com.cyteria.cma.aepmobileapp.bus.analytics.AutoPayManageAction;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentMethodType;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.ActionBinder;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AutoWithdrawalViewDelegate {

    @Inject protected EventBus bus;

    @Inject LayoutInflaterFactory layoutInflaterFactory;
    @Inject PhoneDialer dialer;
    @Inject Opco opco;
    @Inject FiservMaintenanceHelper fiservMaintenanceHelper;
    @Inject AutoWithdrawalPresenter presenter;
    @Inject ServiceContext serviceContext;

    /**
     * Set only in attachView; every private helper below reads it, so none of them may run before
     * attachView.
     */
    PayBillByAutoWithdrawalView view;
    /**
     * Created in attachView from the host view and the injected dialer, opco and bus;
     * trackPaymentSelection needs it.
     */
    ActionBinder configurator;

    /**
     * During maintenance the description shows the formatted end time and both confirmation areas
     * are hidden; no button gets a listener in this case.
     */
    private void showMaintenanceMessage() {
        TextView description = view.findViewById(R.id.description);
        Object[] formatArgs = {fiservMaintenanceHelper.getEndTimeDisplay()};

        description.setText( view.getResources().getString(R.string.paybill_paperless_description_fiser_maintenance_active_fmt, formatArgs));
        view.findViewById(R.id.confirmation_window).setVisibility(View.GONE);
        view.findViewById(R.id.auto_withdraw_non_confirmation_info).setVisibility(View.GONE);
    }

    /**
     * Hands the paper_bill view id to the ActionBinder with a SelectPaymentOption for the CPP
     * method, tagged with the account's prepay flag and class code.
     */
    private void trackPaymentSelection() {
        configurator.bindCustomerServicePhone(R.id.paper_bill, new SelectPaymentOption(PaymentMethodType.CPP, serviceContext.isPrepayAccount(), serviceContext.getAccountClassCode()));
    }


    /**
     * Both branches show loading_account_details. Enrolled accounts get the add-payment-method
     * block and the manage listener, and others get the enroll block and the enroll listener, so
     * only the chosen branch's button is clickable.
     */
    private void updateEnrollmentButtons() {
        view.findViewById(R.id.activity_pay_bill).setVisibility(View.GONE);
        if (serviceContext.isEnrolledInAutoPay()) {
            view.findViewById(R.id.loading_account_details).setVisibility(View.VISIBLE);
            view.findViewById(R.id.paper_less_add_payment_method).setVisibility(View.VISIBLE);
            bindManageListener();
        } else {
            view.findViewById(R.id.loading_account_details).setVisibility(View.VISIBLE);
            view.findViewById(R.id.paper_less_enroll_payment_method).setVisibility(View.VISIBLE);
            bindEnrollListener();
        }
    }

    /**
     * The maintenance check comes first and returns early, so neither tracking nor button binding
     * happens while maintenance is active.
     */
    private void bindContent() {
        if (fiservMaintenanceHelper.isMaintenanceActive()) {
            showMaintenanceMessage();
            return;
        }

        trackPaymentSelection();
        // Only non-residential accounts get the no-credit text; residential ones keep the layout's
        // own text.
        if (!serviceContext.isResidential()) {
            TextView removedDescription = view.findViewById(R.id.paperless_auto_withdrawal_removed_description);
            removedDescription.setText(R.string.paperless_paybill_description_no_credit);
        }
        updateEnrollmentButtons();
    }

    /**
     * Enroll and manage send the same SSO request and differ only in the analytics action posted
     * afterwards; the clicked view argument is not used.
     */
    private void onEnrollClick(View view) {
        presenter.postSsoRequest(opco, serviceContext.getAccount());
        bus.post(new AutoPayEnrollAction());
    }

    private void onManageClick(View view) {
        presenter.postSsoRequest(opco, serviceContext.getAccount());
        bus.post(new AutoPayManageAction());
    }

    private void bindEnrollListener() {
        view.findViewById(R.id.paperless_auto_withdrawal_submit_button)
                .setOnClickListener(this::onEnrollClick);
    }

    private void bindManageListener() {
        view.findViewById(R.id.paperless_auto_withdrawal_manage_button)
                .setOnClickListener(this::onManageClick);
    }


    /**
     * Inflates with the host view itself as parent, then binds content, which needs the layout's
     * views to exist.
     */
    void inflateLayout() {
        LayoutInflater layoutInflater = layoutInflaterFactory.getLayoutInflater(view.getContext());
        layoutInflater.inflate(R.layout.activity_pay_bill_paperless_auto_withdrawal, view);
        bindContent();
    }

    public void onViewAttached(PayBillByAutoWithdrawalView view) {
        presenter.open();
    }

    /**
     * Order matters: injection supplies the fields, and view and configurator must be set before
     * inflateLayout because bindContent reads both.
     */
    public void attachView(PayBillByAutoWithdrawalView view) {
        CommonUtils.getAppComponent(view).inject(this);
        this.view = view;
        this.configurator = new ActionBinder(view, dialer, opco, bus);
        inflateLayout();
    }

    /**
     * Closing the presenter also closes its ByAutoWithdrawalPresenterBase.
     */
    public void onViewDetached(PayBillByAutoWithdrawalView view) {
        presenter.close();
    }
}
