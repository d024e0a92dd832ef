/*
 * Drives the ACH bank payment screen. At construction it fills the shared PayBillActivityState
 * with a payment date range and the payment accounts. It then turns view input into formatted
 * amounts, review parameters and create, update or cancel requests posted on the EventBus.
 * Responses come back as @Subscribe events: a create or update response sets isPaymentQueued and
 * opens the confirmation fragment, and each error event posts a dialog and records analytics.
 * paymentDetails is shared across these steps: reviewPayment builds it, the confirm handler
 * replaces it with the event's copy, and showPaymentConfirmation reads its amount.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import dialogs.DuplicatePaymentDialog;
import dialogs.PaymentAccountVelocityDialog;
import dialogs.PaymentAuthorizationDeclinedDialog;
import dialogs.PaymentProcessingErrorDialog;
import app.logout.ConfirmLogoutDialog;
import app.payment.CMACalendarDates;
import app.payment.CMAPaymentAccount;
import app.payment.CMAServicePayment;
import app.payment.PaymentAccountList;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.ConfirmPayment;
import com.cyteria.cma.aepmobileapp.bus.analytics.SubmitPayment;
import com.cyteria.cma.aepmobileapp.bus.analytics.SubmitPaymentReviewError;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.keyboard.HideSoftwareKeyboardEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.DisplayPaymentDatePickerEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.DuplicatePaymentErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UserConfirmsPaymentInformationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAccountVelocityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAuthorizationDeclinedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.InvalidAuthorizationTokenErrorEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.AddBankAccountActionDialog;
import com.cyteria.cma.aepmobileapp.dialogs.action.PaymentDatePickerActionDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.paybill.PayBillPlaceholder;
import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;
import com.cyteria.cma.aepmobileapp.paybill.PaymentDetails;
import com.cyteria.cma.aepmobileapp.paybill.PaymentParams;
import com.cyteria.cma.aepmobileapp.paybill.analytics.EditScheduledPaymentUpdateAction;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentAccountVelocityError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentAuthorizationDeclinedError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentInvalidAuthorizationTokenError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentType;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentEditPaymentError;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationFragment;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.CurrencyFocusListener.CurrencyFocusListenerFactory;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public abstract class FreeAchPaymentPresenter extends AnalyticsPresenter {
    /**
     * Copied from the last create or update response and passed to the confirmation fragment; it
     * stays false until such a response arrives.
     */
    private boolean isPaymentQueued;
    /**
     * Set to true only when a cancel request is built and never cleared in this class, so every
     * later confirmation from this presenter reports a cancel.
     */
    private boolean isPaymentCanceled = false;

    /**
     * onPaymentProcessingErrorEvent reuses these two instances, while onDuplicatePaymentErrorEvent
     * tracks a new object each time.
     */
    public SubmitPaymentReviewError submitPayReviewError = new SubmitPaymentReviewError();
    public ScheduledPaymentEditPaymentError scheduledPaymentEditPaymentError = new ScheduledPaymentEditPaymentError();
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    public CurrencyFocusListenerFactory paymentFocusChangeListenerFactory = new CurrencyFocusListenerFactory();

    PayBillActivityState state;

    PaymentEventPublisher apiRequestRouter;
    PaymentAmountFormatter paymentCurrencyFormatter;
    /**
     * Built by reviewPayment and replaced by the confirmed event's details before a create or
     * update request. showPaymentConfirmation reads it and treats null as an amount of 0.00.
     */
    PaymentDetails paymentDetails;
    /**
     * refreshView sets this to the selected account's display text, or to "--" when no check or
     * savings account is selected.
     */
    String maskedAccountNumber;

    DateHelper calendarUtils = new DateHelper();
    private ServiceContext serviceContext;
    private PaymentView view;

    /**
     * Construction changes the state passed in: it sets the payment date range and loads the
     * accounts. Editing a scheduled payment starts from tomorrow's range, and a new payment starts
     * from the current range.
     */
    public FreeAchPaymentPresenter(
            EventBus bus,
            ServiceContext serviceContext,
            PaymentView view,
            @NonNull PayBillActivityState state) {

        super(bus);
        // super(bus) sets this.bus, so the publisher can only be built after that call.
        this.apiRequestRouter = new PaymentEventPublisher(this.bus);
        this.serviceContext = serviceContext;
        this.view = view;

        // serviceContext and state must both be assigned before the branch below, because
        // loadAccountState reads both of them.
        this.state = state;
        if (state.isEditingScheduledPayment()) {
            this.initEditPaymentState();
        } else {
            this.initNewPaymentState();
        }

    }

    protected PaymentView getView() {
        return view;
    }

    /**
     * A null current balance counts as 0.0. The status code, and for the isPrepayAccount path the
     * level payment summary, must be non-null, or this throws.
     */
    private boolean canSubmitPayment(boolean isPrepayAccount) {
        double accountBalance = serviceContext.getAccount().getBalanceAmount() != null
                ? serviceContext.getAccount().getBalanceAmount() : 0.0;

        boolean canPay = false;

        // For isPrepayAccount both must hold: remaining <= 0 and total > remaining. Remaining 0.0
        // with total 50.0 passes; 0.0 with total 0.0 fails.
        if (isPrepayAccount) {
            if (serviceContext.getAccount().getAccountStatusCode().equals("A")
                    && serviceContext.getAccount().getLevelPaymentSummary().getRemainingBalance() <= 0.0
                    && serviceContext.getAccount().getLevelPaymentSummary().getTotalBalance() > serviceContext.getAccount().getLevelPaymentSummary().getRemainingBalance()) {

                canPay = true;
            }
        } else {
            // The balance must be strictly above 10.0 or exactly 0.0. So 10.00 and 5.00 fail,
            // 10.01 passes, and a null balance passes as long as the account pays by a plan (autopay).
            if (serviceContext.getAccount().getAccountStatusCode().equals("A") && (accountBalance > 10.0 || accountBalance == 0.0)
                    && serviceContext.isEnrolledInAutoPay()) {

                canPay = true;
            }
        }


        return canPay;
    }

    /**
     * Shows the editing indicator, then posts an update request that carries the scheduled
     * payment's OID. showPaymentConfirmation hides the indicator again once
     * onUpdatePaymentResponseEvent arrives.
     */
    private void updatePayment(@NonNull UserConfirmsPaymentInformationEvent event) {

        this.paymentDetails = event.getPaymentDetails();
        this.bus.post(new ShowLoadingIndicatorEvent(R.string.editing));

        this.bus.post(
                UpdatePaymentRequestEvent.builder()
                        .amount(this.paymentDetails.getAmount())
                        .isImmediate(this.paymentDetails.isImmediate())
                        .paymentAccountOID(this.paymentDetails.getPaymentAccountOID())
                        .paymentDate(this.paymentDetails.getPaymentDate())
                        .paymentOID(event.getPaymentDetails().getPaymentOID())
                        .build());
    }

    private void initNewPaymentState() {
        DateHelper helper = new DateHelper();
        this.state.setPaymentDates(helper.getCurrentRange());
        this.loadAccountState();
    }

    private void initEditPaymentState() {
        DateHelper helper = new DateHelper();
        this.state.setPaymentDates(helper.getTomorrowRange());
        this.loadAccountState();
    }

    /**
     * The account balance is copied even when it is null. Accounts go into the state only when the
     * list is non-empty, and the default account is chosen only if nothing is selected yet, so a
     * selection already held in the state is kept.
     */
    private void loadAccountState() {
        PaymentAccountList accountList = this.serviceContext.getPaymentAccounts();
        this.state.setAccountBalance(this.serviceContext.getAccount().getBalanceAmount());

        if (accountList != null && !accountList.isEmpty()) {
            this.state.setPaymentAccounts(this.serviceContext.getPaymentAccounts());

            if (accountList.findDefault() != null && this.state.getSelectedPaymentAccount() == null) {
                this.state.setSelectedPaymentAccount(accountList.findDefault());
            }
        }
    }

    @NonNull
    private PaymentAmountFormatter createCurrencyFormatter() {
        CMAPaymentAccount account = this.state.getSelectedPaymentAccount();
        PaymentAmountFormatter formatter;
        if (account != null && account.getIsBusiness())
            formatter = new PaymentAmountFormatter(1f, 15000f);
        else
            formatter = new PaymentAmountFormatter(1f, 1000f);
        return formatter;
    }

    /**
     * When editing, earliest and immediate both become one day after now, weekends are allowed,
     * and holidays and latest come from the stored range; called on a Friday, earliest becomes
     * Saturday. For a new payment the stored range is returned unchanged.
     */
    private CMACalendarDates getScheduledPaymentDate() {
        CMACalendarDates dates = this.state.getPaymentDates();
        Date now = new Date();
        if (this.state.isEditingScheduledPayment()) {
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.setTime(now);
            tomorrow.add(Calendar.DATE, 1);
            Date tomorrowDate = tomorrow.getTime();
            dates = CMACalendarDates.builder()
                    .earliest(tomorrowDate)
                    .excludeWeekends(false)
                    .immediate(tomorrowDate)
                    .holidays(dates.getHolidays())
                    .latest(dates.getLatest())
                    .build();
        }
        return dates;
    }

    /**
     * Records SubmitPayment analytics with the payment type and prepay flag, then posts the create
     * request with its API flag fixed to true. showPaymentConfirmation hides the loading indicator
     * shown here.
     */
    private void trackSubmitPayment(@NonNull UserConfirmsPaymentInformationEvent event) {
        this.paymentDetails = event.getPaymentDetails();
        this.bus.post(new ShowLoadingIndicatorEvent(R.string.submitting_payment));
        trackEvent(new SubmitPayment(PaymentType.fromBoolean(this.paymentDetails.isImmediate()), serviceContext.isPrepayAccount()));
        this.bus.post(
                CreatePaymentRequestEvent.builder()
                        .type(this.paymentDetails.getType())
                        .amount(this.paymentDetails.getAmount())
                        .isImmediate(this.paymentDetails.isImmediate())
                        .paymentAccountOID(this.paymentDetails.getPaymentAccountOID())
                        .paymentDate(this.paymentDetails.getPaymentDate())
                        .isOracleApi(true)
                        .isBusiness(this.paymentDetails.isBusiness()).build());
    }

    /**
     * Both flags are read as they stand at this moment, so the queued flag must already be set
     * from the response, as both response handlers do before calling this.
     */
    private void showPaymentConfirmation() {
        Double paymentAmount = this.paymentDetails != null
                ? this.paymentDetails.getAmount() : 0.00;


        PaymentConfirmationParams params =
                new PaymentConfirmationParams(this.isPaymentQueued,
                        this.isPaymentCanceled, getAmountDueText(serviceContext.getAccount()), paymentAmount);
        bus.post(new DisplayNewFragmentEvent(PaymentConfirmationFragment.class, params));
        bus.post(new HideLoadingIndicatorEvent());
    }


    public void onContinueClicked() {
        // Eligible accounts get the date picker action dialog as a notification; all other
        // accounts go straight to the picker.
        boolean canSubmitPayment = canSubmitPayment(serviceContext.isPrepayAccount());

        if (canSubmitPayment) {
            bus.post(new NotificationEvent(new PaymentDatePickerActionDialog()));
        } else {
            //show datepicker
            this.view.showDatePicker();
        }
    }

    public void updateHeaderText() {
        this.bus.post(new HeaderTextUpdateEvent(serviceContext.isPrepayAccount() ? R.string.pay_bill_pay_or_arrange_title : R.string.make_a_payment));
    }

    /**
     * While editing, the formatter is rebuilt so the amount limits match the new account's
     * business flag. Only that side effect is used here, because the returned listener is not
     * kept.
     */
    public void selectPaymentAccount(CMAPaymentAccount selectedAccount) {
        this.state.setSelectedPaymentAccount(selectedAccount);

        if (this.state.isEditingScheduledPayment()) {
            this.createFocusChangeListener();
        }
    }

    public void showAccountPicker() {
        // Does nothing when the state holds no accounts.
        if (state.getPaymentAccounts() != null && !state.getPaymentAccounts().isEmpty()) {
            PaymentAccountList paymentAccountList = this.state.getPaymentAccounts();
            Integer position = paymentAccountList.indexOf(state.getSelectedPaymentAccount());
            this.view.showAccountsList(paymentAccountList, position);
        }
    }


    /**
     * Needs a selected payment account and a non-null convenienceFee. When the fee is non-zero, it
     * also needs a formatter already built by formatAmount, parseAmount or
     * createFocusChangeListener. A null amount counts as "$0.00", and a fee of 0 is shown as
     * "None".
     */
    public void reviewPayment(String paymentDate,
                              String amount,
                              String paymentOID,
                              String displayAccount,
                              Double convenienceFee) {

        Date parsePaymentDate = calendarUtils.parseDate(paymentDate);

        // The payment is immediate when the chosen date falls on the same day as the range's
        // immediate date: picking that day gives true, and any later day gives false.
        boolean isImmediate = calendarUtils.isSameDay(parsePaymentDate, this.state.getPaymentDates().getImmediate());
        CMAPaymentAccount paymentAccount = state.getSelectedPaymentAccount();
        String accountType = paymentAccount.getType();
        String oid = paymentAccount.getPaymentAccountOID();
        boolean isBusiness = paymentAccount.getIsBusiness();

        String amountText = amount != null ? amount : "$0.00";
        double doublePaymentAmount = CommonUtils.parseCurrency(amountText);

        this.paymentDetails = new PaymentDetails(accountType, displayAccount, oid, doublePaymentAmount, parsePaymentDate, isImmediate, isBusiness, convenienceFee);
        String slashDate = DateUtils2.slashDateFormat().format(parsePaymentDate);
        String convenienceFeeText = convenienceFee == 0 ? "None" : this.paymentCurrencyFormatter.formatAmount(convenienceFee);
        if (this.state.isEditingScheduledPayment()) {
            trackEvent(new EditScheduledPaymentUpdateAction());
        } else {
            trackEvent(new ConfirmPayment(PaymentType.fromBoolean(isImmediate), serviceContext.isPrepayAccount()));
        }


        // The review fragment gets the amount text as entered, not the parsed number, together
        // with the date in slash format.
        PaymentParams params = new PaymentParams(oid, displayAccount, accountType,
                amountText, slashDate, paymentOID, convenienceFeeText,
                this.state.isEditingScheduledPayment(), isImmediate, isBusiness);

        this.bus.post(new DisplayNewFragmentEvent(PayBillByFreeACHFragment.class, params));
    }

    @Subscribe
    public void onAddBankAccountConfirmationEvent(@NonNull AddBankAccountConfirmationEvent event) {

        bus.post(new HideLoadingIndicatorEvent());
        view.showPaymentAccount(event.getPaymentAccount());
    }

    @Subscribe
    public void onCancelPaymentResponseEvent(CancelPaymentResponseEvent event) {
        showPaymentConfirmation();
    }

    @Subscribe
    public void onConfigureCancelPaymentRequestEvent(PayBillPlaceholder event) {

        if (view.getParams() != null) {
            // Set before the request is posted, so the confirmation shown when
            // onCancelPaymentResponseEvent arrives reports a cancel.
            isPaymentCanceled = true;
            String paymentID = this.view.getParams().getPaymentOID();
            String paymentAccountOID = this.view.getParams().getPaymentAccountOID();
            CMAPaymentAccount paymentAccount = serviceContext.getPaymentAccounts().findByPaymentAccountOID(paymentAccountOID);

            CancelPaymentRequestEvent cancelEvent = CancelPaymentRequestEvent.builder().paymentOID(paymentID).isBusiness(paymentAccount.getIsBusiness()).build();
            bus.post(cancelEvent);
            bus.post(new ShowLoadingIndicatorEvent(R.string.paybill_cancel_confirm));
        }

    }

    @Subscribe
    public void onCreatePaymentResponseEvent(@NonNull CreatePaymentResponseEvent event) {

        // The queued flag has to be stored before showPaymentConfirmation reads it.
        this.isPaymentQueued = event.isQueued();
        this.showPaymentConfirmation();
    }

    @Subscribe
    public void onDisplayPaymentDatePickerEvent(DisplayPaymentDatePickerEvent event) {

        //show datepicker
        this.view.showDatePicker();
    }

    @Subscribe
    public void onDuplicatePaymentErrorEvent(DuplicatePaymentErrorEvent event) {

        this.bus.post(new NotificationEvent(new DuplicatePaymentDialog()));
        if (this.state.isEditingScheduledPayment()) {
            trackEvent(new ScheduledPaymentEditPaymentError());
        } else {
            trackEvent(new SubmitPaymentReviewError());
        }
    }

    @Subscribe
    public void onHideSoftwareKeyboard(HideSoftwareKeyboardEvent event) {
        // Runs only while a view is attached. The keyboard is hidden using the context and window
        // token carried by the event, not this presenter's view.
        if (this.view != null) {
            InputMethodManager imm = (InputMethodManager) event.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(event.getView().getWindowToken(), 0);
        }
    }

    @Subscribe
    public void onInvalidAuthorizationTokenErrorEvent(InvalidAuthorizationTokenErrorEvent event) {
        this.bus.post(new NotificationEvent(new ConfirmLogoutDialog()));
        trackEvent(new PaymentInvalidAuthorizationTokenError());
    }

    @Subscribe
    public void onPaymentAccountVelocityErrorEvent(PaymentAccountVelocityErrorEvent event) {
        this.bus.post(new NotificationEvent(new PaymentAccountVelocityDialog()));
        trackEvent(new PaymentAccountVelocityError());
    }

    @Subscribe
    public void onPaymentAuthorizationDeclinedErrorEvent(PaymentAuthorizationDeclinedErrorEvent event) {

        this.bus.post(new NotificationEvent(new PaymentAuthorizationDeclinedDialog()));
        trackEvent(new PaymentAuthorizationDeclinedError());
    }

    @Subscribe
    public void onPaymentProcessingErrorEvent(PaymentProcessingErrorEvent event) {

        this.bus.post(new NotificationEvent(new PaymentProcessingErrorDialog()));
        if (this.state.isEditingScheduledPayment()) {
            trackEvent(this.scheduledPaymentEditPaymentError);
        } else {
            trackEvent(this.submitPayReviewError);
        }
    }

    @Subscribe
    public void onUpdateBankAccountEvent(@NonNull UpdateBankAccountEvent event) {

        if (event.getPaymentAccount() != null) {
            view.showPaymentAccount(event.getPaymentAccount());
        }
    }

    @Subscribe
    public void onUpdatePaymentResponseEvent(@NonNull UpdatePaymentResponseEvent event) {
        this.isPaymentQueued = event.isQueued();
        this.showPaymentConfirmation();
    }

    @Subscribe
    public void onUserConfirmsPaymentInformationEvent(UserConfirmsPaymentInformationEvent event) {
        // The same confirm event becomes an update request when a scheduled payment is being
        // edited, and a create request otherwise.
        if (this.state.isEditingScheduledPayment()) {
            this.updatePayment(event);
        } else {
            this.trackSubmitPayment(event);
        }
    }

    public String formatAmount(String value) {
        // formatAmount, parseAmount and createFocusChangeListener each replace the shared
        // formatter with one that matches the current selection, and reviewPayment later uses it
        // for the fee text.
        this.paymentCurrencyFormatter = createCurrencyFormatter();
        return this.paymentCurrencyFormatter.formatInput(value);
    }

    public Double parseAmount(String value) {
        this.paymentCurrencyFormatter = createCurrencyFormatter();
        String currencyText = this.paymentCurrencyFormatter.formatText(value);
        // Commas are removed before parsing, so formatted text such as "1,234.50" gives 1234.5.
        // Any other character that Double.parseDouble rejects, such as a currency sign, throws
        // NumberFormatException.
        return Double.parseDouble(currencyText.replace(",", ""));
    }

    public View.OnFocusChangeListener createFocusChangeListener() {
        this.paymentCurrencyFormatter = createCurrencyFormatter();
        return this.paymentFocusChangeListenerFactory.create(this.paymentCurrencyFormatter);
    }

    public PayBillActivityState getState() {
        return this.state;
    }

    /**
     * These abstract hooks are implemented by the two subclasses that PresenterFactory builds.
     */
    public abstract boolean isPaymentEditable();

    public abstract boolean isOneTimePayment();

    public abstract void onServiceInfoLoaded(Account acct);

    public abstract String getDueDateText(Account acct);

    /**
     * Used for both the confirmation parameters and the payment summary.
     */
    public abstract String getAmountDueText(Account acct);

    public boolean hasCheckOrSavingAccount() {

        // Walks the service context's list, so a null list or a null type throws, and an empty
        // list returns false. The type match is exact and case-sensitive, so "check" does not
        // count.
        for (CMAPaymentAccount paymentAccount : this.serviceContext.getPaymentAccounts()) {
            if (paymentAccount.getType().equals("Check") || paymentAccount.getType().equals("Saving")) {
                return true;
            }
        }

        return false;
    }

    public void refreshView() {
        // Does nothing until the state holds an account list, and loadAccountState sets that list
        // only when accounts exist.
        if (this.state.getPaymentAccounts() != null) {
            Account account = this.serviceContext.getAccount();
            if (this.state.getSelectedPaymentAccount() != null &&
                    ("Check".equals(state.getSelectedPaymentAccount().getType())
                            || "Saving".equals(state.getSelectedPaymentAccount().getType()))) {
                maskedAccountNumber = this.state.getSelectedPaymentAccount().getDisplay();
            } else {
                maskedAccountNumber = "--";
                // The add-bank-account dialog appears only when the service context has no
                // accounts or none of them is of type Check or Saving. If a check account exists
                // but is not selected, the view just shows "--".
                if (this.serviceContext.getPaymentAccounts().isEmpty() || !hasCheckOrSavingAccount()) {
                    bus.post(new NotificationEvent(new AddBankAccountActionDialog()));
                }
            }

            CMACalendarDates dates = getScheduledPaymentDate();

            // String.valueOf turns a null due-date text into the string "null".
            view.showPaymentSummary(maskedAccountNumber, dates, String.valueOf(getDueDateText(serviceContext.getAccount())), getAmountDueText(account));

            view.showPaymentDate(state.getPaymentDates());
        }
    }

    static class PresenterFactory {

        FreeAchPaymentPresenter create(EventBus bus,
                                       @NonNull ServiceContext serviceContext,
                                       PaymentView view,
                                       PayBillActivityState state) {
            // The prepay flag alone decides which subclass is built.
            if (serviceContext.isPrepayAccount()) {
                return new FreeACHDollarPaymentHelper(bus, serviceContext, view, state);
            } else {
                return new FreeACHBankPaymentHelper(bus, serviceContext, view, state);
            }
        }
    }

    /**
     * Callbacks the presenter drives. getParams supplies the scheduled payment whose OIDs the
     * cancel handler reads, and the handler skips the cancel when it returns null.
     */
    interface PaymentView {
        void showAccountsList(PaymentAccountList accounts, Integer position);

        void showPaymentSummary(String maskedNumber, CMACalendarDates paymentDates, String dueDateText, String amountDueText);

        void showDatePicker();

        void showPaymentDate(CMACalendarDates dates);

        void showPaymentAccount(CMAPaymentAccount account);

        void showPayThisAmountText(Double amount);

        CMAServicePayment getParams();
    }

}
