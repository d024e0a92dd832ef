/*
 * Implements the billing details view for BillingDetailsFragment. bindView injects dependencies,
 * picks a presenter by account type, wires the pay button, loads the overview child fragment and
 * builds the scheduled payment dialog. onResume opens the presenter and fills the header, status,
 * summary message, amount due and autopay rows from ServiceContext's current account; onPause
 * closes the presenter. The presenter calls back through the BillingDetailsView methods to set the
 * summary message or swap child fragments into aep_fragment_container. bindView has to run first,
 * because every other method uses the view, presenter or helpers it sets.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.bus.analytics.PayBill;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.OverviewFragment;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.TabFragment;
import com.cyteria.cma.aepmobileapp.notifications.ScheduledPaymentNotificationType;
import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.SelectionDialog;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BillingDetailsViewImpl implements BillingDetailsPresenter.BillingDetailsView {
    /**
     * These fields are filled by the app component inside bindView and are null before that.
     */
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject EventBus bus;
    @Inject AccessibilityHelper cmaAccessibilityManager;
    @Inject
    SecurePreferences preferences;
    @Inject ServiceContext serviceContext;
    protected LayoutInflater inflater;
    private View view;
    protected AlertDialog.Builder alertDialogBuilder;
    protected SelectionDialog scheduledPaymentsAlertDialog;

    BillingDetailsPresenter.PresenterFactory presenterFactory = new BillingDetailsPresenter.PresenterFactory();
    private BillingDetailsPresenter presenter;

    FragmentFactory fragmentFactory = new FragmentFactory();
    FragmentNavigator fragmentController = new FragmentNavigator();
    PaymentAmountFormatter formatter = new PaymentAmountFormatter();
    /**
     * Records whether the scheduled payment notice was dismissed; it is built in bindView from the
     * injected ServiceContext and SecurePreferences.
     */
    ScheduledPaymentNotificationType scheduledPaymentsPreferencesHelper;
    private BillingDetailsFragment fragment;


    public void bindView(View view, Bundle savedInstanceState, @NonNull BillingDetailsFragment fragment) {
        this.fragment = fragment;
        this.view = view;
        // Injection has to come before createPresenter, which reads bus and serviceContext.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);

        presenter = presenterFactory.createPresenter(bus,serviceContext,this);
        alertDialogBuilder = new AlertDialog.Builder(fragment.getContext());
        bindPayButton();

        OverviewFragment overviewFragment = fragmentFactory.newFragment(OverviewFragment.class);
        fragmentController.replaceChildFragment(fragment, overviewFragment, R.id.aep_fragment_container, false);
        // Takes the presenter, so it can only be built after createPresenter.
        scheduledPaymentsAlertDialog = new SelectionDialog(presenter,fragment,bus, cmaAccessibilityManager);
        scheduledPaymentsPreferencesHelper = new ScheduledPaymentNotificationType(serviceContext,preferences);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, BillingDetailsFragment billingDetailsFragment) {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        return inflater.inflate(R.layout.billing_summary, container, false);
    }


    public void onPause(BillingDetailsFragment billingDetailsFragment) {

        // presenter is null until bindView has run.
        presenter.close();
    }


    public void onResume(BillingDetailsFragment billingDetailsFragment) {

        presenter.open();
        bindAccount(serviceContext.getAccount());
    }



    private void bindPayButton() {
        final Button button = CommonUtils.findButton(view, R.id.pay_bill_button);
        button.setText(presenter.getTitleResId());
        button.setEnabled(true);
        button.setOnClickListener(v -> onPayClicked(v));
    }

    private void onPayClicked(View v) {
        // The analytics event is tracked on every tap, before the branch.
        presenter.trackEvent(new PayBill("billing_details", this.serviceContext.isTitleAccount()));
        // The scheduled payment notice shows once: showing it also marks it dismissed. The next
        // tap for an account with a scheduled payment falls through to presenter.onCancel, which
        // starts the pay bill flow.
        if(serviceContext.getAccount().hasScheduledPayment() && !scheduledPaymentsPreferencesHelper.isDismissed()){
            scheduledPaymentsAlertDialog.show(serviceContext.getAccount().getLastPayment());
            scheduledPaymentsPreferencesHelper.markDismissed();
        } else {
            presenter.onCancel();
        }
    }

    /**
     * Fills the header and status first, then the presenter's summary message, then the amount
     * section and the autopay rows, all from the same Account.
     */
    private void bindAccount(Account account) {
        ((AccountHolderBaseView) view.findViewById(R.id.account_holder_base)).bindAccount(account);
        view.findViewById(R.id.toolbar_shadow).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.status)).setText(presenter.getStatusString(account));
        presenter.updateView(account);
        bindAmountDue(account);
        bindAutoPayStatus(account);
    }

    /**
     * Writes nothing unless the account is residential; enrollment is the flag the payment rules
     * stored in ServiceContext. Otherwise the fields keep their layout defaults.
     */
    private void bindAutoPayStatus(@NonNull final Account account) {
        if (account.isResidential()) {
            int autopayStatus;
            // Enrollment is checked before pending, so an enrolled account with a pending payment
            // shows enrolled.
            if (serviceContext.isEnrolledInAutoPay()) {
                autopayStatus = R.string.enrolled;
            } else if (account.hasPendingPayment()) {
                autopayStatus = R.string.pending;
            } else {
                autopayStatus = R.string.not_enrolled;
            }
            CommonUtils.findTextView(view, R.id.auto_pay_status).setText(
                    autopayStatus);
            CommonUtils.findTextView(view, R.id.auto_pay_next_payment).setText(
                    DateUtils2.formatSlashDate(account.getBalanceDueDate())
            );
        }
    }

    private void bindAmountDue(final Account account) {
        // The section is shown for a payable amount and hidden otherwise.
        if (isPayableAmount(account)) {
            CommonUtils.findLinearLayout(view, R.id.pay_item_section).setVisibility(View.VISIBLE);
            // The figure shown is the past-due balance, formatted by PaymentAmountFormatter.
            CommonUtils.findTextView(view, R.id.amount_due)
                    .setText(formatter.formatAmount(account.getBalancePastDue()));
        } else {
            CommonUtils.findLinearLayout(view, R.id.pay_item_section).setVisibility(View.GONE);
        }
    }

    /**
     * Payable means a past-due balance above zero and payments not blocked (a do-not-accept-checks
     * account). Null, 0.0, or 25.0 with payment blocked all return false.
     */
    private boolean isPayableAmount(@NonNull final Account account) {
        final Double amount = account.getBalancePastDue();
        return amount != null && amount > 0 && !account.getDNAC();
    }


    /**
     * Each show method overwrites the same billing_summary_message view, so the last call wins.
     */
    @Override
    public void showPendingPayment() {
        CommonUtils.findTextView(view, R.id.billing_summary_message)
                .setText(R.string.payment_pending);
    }

    @Override
    public void showNoMoneyOwed() {
        CommonUtils.findTextView(view, R.id.billing_summary_message)
                .setText(R.string.no_money_due);
    }

    @Override
    public void showAmountDue(String formattedAmount) {
        // amount_due is a format string, and the already formatted amount fills its placeholder as
        // given.
        final String message = view.getContext().getString(R.string.amount_due, formattedAmount);
        CommonUtils.findTextView(view, R.id.billing_summary_message)
                .setText(message);
    }

    @Override
    public void showError() {
        CommonUtils.findTextView(view, R.id.billing_summary_message)
                .setText(R.string.error_on_data);
    }

    @Override
    public void refreshView() {
        CommonUtils.findTextView(view, R.id.billing_summary_message).setText(null);
    }

    @Override
    public void showFragment(TabFragment fragment) {
        // The leftward transition is set before each replacement so that the swapped child slides
        // in that direction.
        fragmentController.setTransition(FragmentNavigator.LEFTWARD);
        fragmentController.replaceChildFragment(this.fragment, fragment, R.id.aep_fragment_container, true);
    }

}
