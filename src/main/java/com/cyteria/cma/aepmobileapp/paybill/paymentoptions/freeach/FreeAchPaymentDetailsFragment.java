/*
 * Runs the free ACH payment details form, with date, bank account, amount and a continue button,
 * for new payments and for edits of a scheduled payment. It is not a Fragment itself: a
 * FreeACHBaseFragment host (qtn) forwards onCreateView, onViewCreated, onStart and onStop.
 * onViewCreated injects dependencies, binds views, builds a FreeAchPaymentPresenter over the
 * current PayBillActivityState and asks it to refresh. PaymentView methods such as
 * showPaymentSummary and showPaymentDate fill the form, and each change to date, account or amount
 * re-checks isFormValid. Continue blocks a duplicate open payment, stores the chosen account in
 * state and passes the details with a convenience fee to presenter.reviewPayment.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import app.payment.CMACalendarDates;
import app.payment.CMAPaymentAccount;
import app.payment.CMAServicePayment;
import app.payment.PaymentAccountList;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingSummaryViewModel;
import com.cyteria.cma.aepmobileapp.bus.keyboard.HideSoftwareKeyboardEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerDialogFragment;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.ConvenienceFeeCalculator;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;
import com.cyteria.cma.aepmobileapp.utils.DatePickerFactory;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import notifications.DuplicatePaymentNotification;

public class FreeAchPaymentDetailsFragment implements FreeAchPaymentPresenter.PaymentView, Dismissable, Serializable {

    /**
     * The host fragment's arguments carry the payment being edited under this key; getParams reads
     * it.
     */
    public static final String FRAGMENT_PARAMETER_KEY = "FRAGMENT_PARAMETER_KEY";
    /**
     * Locale.US keeps the due-date text in the same long format whatever the device locale.
     */
    private static final DateFormat PAYMENT_DUE_DATE_TEXT_FORMAT = DateFormat.getDateInstance(DateFormat.LONG, Locale.US);
    @Inject
    Opco opco;
    @Inject
    SecurePreferences preferences;
    @Inject
    EventBus bus;
    @Inject
    FragmentFactory fragmentFactory;
    /**
     * The payment being edited, or null when the host's arguments lack it or cannot be read. Many
     * branches below pick the edit path by testing this for null.
     */
    CMAServicePayment params;
    /**
     * Null until showAccountsList creates a sheet; dismissBankAccountPicker checks for that.
     */
    BankAccountPickerDialogFragment bankAccountPickerSheet;
    FreeAchPaymentPresenter.PresenterFactory presenterFactory = new FreeAchPaymentPresenter.PresenterFactory();
    FreeAchPaymentPresenter presenter;
    DateHelper calendarUtils = new DateHelper();
    Date today = new Date();
    /**
     * Inclusive upper bound checked by validatePaymentAmount. bindViews overwrites it through
     * initUpperPaymentLimit.
     */
    int upperPaymentLimit = 1000;
    DatePickerFactory datePickerDialogFactory = new DatePickerFactory();
    /**
     * Null until showPaymentDate builds it, so showDatePicker must come after showPaymentDate.
     */
    protected DatePickerDialog datePickerDialog;
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    StateAccessor<PayBillActivityState> stateHolderProvider;
    protected View view;
    /**
     * Host fragment, set in onViewCreated; used for the activity, resources and current state.
     */
    protected FreeACHBaseFragment qtn;
    private TextInputEditText paymentDateInput;
    private TextInputEditText bankAccountInput;
    private TextView carryoverAmount;
    private TextInputEditText paymentInput;
    private TextView paymentInputHint;
    private TextView paymentDueDate;
    private CmaButton continueButton;
    @Inject
    ServiceContext serviceContext;

    /**
     * Argument key under which showAccountsList hands this object to the picker sheet. This is
     * possible because the class implements Serializable, and the sheet casts it back to call into
     * this form.
     */
    static final String IMPL_KEY = "IMPL_KEY";

    /**
     * Counts as a card when it is the default account with no type, or its type is "Credit" or
     * "Debit". For example, a "Check" account that is not the default gives false.
     */
    private boolean isCardAccount(@NonNull final CMAPaymentAccount paymentAccount) {
        return (paymentAccount.getIsDefault() && paymentAccount.getType() == null)
                || paymentAccount.getType().equals("Credit")
                || paymentAccount.getType().equals("Debit");
    }

    @Override
    public void showDatePicker() {
        // Uses the host activity's support fragment manager, so qtn must already be set.
        final FragmentManager supportFragmentManager = qtn.getActivity().getSupportFragmentManager();
        datePickerDialog.show(supportFragmentManager, datePickerDialog.getTag());
    }

    @Override
    public void showPaymentAccount(CMAPaymentAccount paymentAccount) {
        // The presenter records the choice before the label changes. The label change runs
        // setBankAccountText, which re-checks the form.
        presenter.selectPaymentAccount(paymentAccount);
        setBankAccountText(paymentAccount.getDisplay());
        addListeners();
        // addListeners has just installed the presenter's focus listener, and calling it with
        // hasFocus false runs its leave-field handling on the amount right away.
        paymentInput.getOnFocusChangeListener().onFocusChange(paymentInput, false);
    }

    private String formatAccountLabel(final String paymentMethod) {
        // "--" is the no-account label that isFormValid rejects, so a null or placeholder method
        // stays unselected.
        if (paymentMethod == null || paymentMethod.equals("--")) {
            return "--";
        }

        // When a payment is being edited, its own account display is looked up instead of the
        // given method.
        String accountDisplay = params != null ? params.getPaymentAccountDisplay() : paymentMethod;

        CMAPaymentAccount account = serviceContext.getPaymentAccounts().findByDisplay(accountDisplay);
        String type = account.getType();
        boolean savingOrChecking = type.equals("Check") || type.equals("Saving");
        // Only "Check" and "Saving" accounts are shown. Any other type, such as "Credit", becomes
        // "--" and keeps continue disabled.
        return savingOrChecking ? accountDisplay : "--";
    }

    private boolean isPaymentDateValid() {
        String shortSlashDate = "M/d/yy";
        System.out.println("isDateValid");
        // Parses the field as M/d/yy. The placeholder or any unparseable text gives null and so an
        // invalid date.
        Date parsedDate = DateUtils2.parseDate(shortSlashDate, paymentDateInput.getText().toString());
        if (null == parsedDate) {
            return false;
        }
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(parsedDate);
        int selectedYear = selectedDate.get(Calendar.YEAR);
        int selectedDay = selectedDate.get(Calendar.DAY_OF_YEAR);
        Date currentDate = new Date();
        Calendar today = Calendar.getInstance();
        today.setTime(currentDate);
        int currentYear = today.get(Calendar.YEAR);
        int currentDay = today.get(Calendar.DAY_OF_YEAR);
        // The selected date must not lie before today
        if (selectedYear > currentYear) {
            return true;
        } else if (selectedYear == currentYear) {
            return selectedDay >= currentDay;
        }
        return false;
    }

    private void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Starts from now so only year, month and day change, with month zero-based as Calendar
        // expects. The result is then shown and validated through setPaymentDate.
        final Calendar calendar = calendarUtils.now();
        calendar.set(year, month, day);
        setPaymentDate(calendar.getTime());
    }

    private void onPaymentDateClicked(View view) {
        presenter.onContinueClicked();
    }

    private void onBankAccountClicked(View view) {
        presenter.showAccountPicker();
    }

    /**
     * An open payment with status In Process, Scheduled or Pending and the same amount counts as
     * pending, unless it is the payment being edited. With currentOid null for a new payment, no
     * payment is excluded. Example: editing payment X for 50.0 while a Scheduled payment Y is also
     * 50.0 gives true for Y and false for X.
     */
    private static boolean isPendingPayment(final String currentOid, final Double selectedAmount, final CMAServicePayment payment) {
        return (payment.getStatus().equals("In Process") ||
                payment.getStatus().equals("Scheduled") ||
                payment.getStatus().equals("Pending")) &&
                (currentOid == null || !currentOid.equals(payment.getPaymentOID())) &&
                selectedAmount.equals(payment.getAmount());
    }

    private void onContinueClicked(View view) {
        // The keyboard is hidden before anything is read or posted.
        bus.post(new HideSoftwareKeyboardEvent(view.getContext(), view));
        final String currentPaymentAmount = paymentInput.getText().toString();
        final String amount = presenter.formatAmount(currentPaymentAmount);
        final Double value = presenter.parseAmount(currentPaymentAmount);
        String currentOid = null;
        // The edited payment's own id is excluded only in edit mode, so it never blocks itself as
        // a duplicate.
        if (presenter.getState().isEditingScheduledPayment()) {
            currentOid = params.getPaymentOID();
        }
        final String finalCurrentOid = currentOid;
        // Refuse a payment that duplicates an open payment of the same amount
        final Optional<CMAServicePayment> pendingPayment =
                serviceContext.getPayments().getPayments()
                .stream()
                .filter(payment -> isPendingPayment(finalCurrentOid, value, payment))
                .findFirst();
        // Returns before the amount field is rewritten, so the user's text stays as typed.
        if (pendingPayment.isPresent()) {
            bus.post(new NotificationEvent(new DuplicatePaymentNotification()));
            return;
        }
        paymentInput.setText(amount);
        final String accountName = bankAccountInput.getText().toString();
        final String paymentDate = paymentDateInput.getText().toString();
        // The account is found by its displayed label, so the label must match a display in the
        // service context's account list.
        final CMAPaymentAccount selectedPaymentAccount =
                serviceContext.getPaymentAccounts().findByDisplay(accountName);
        // The chosen account is stored in the host's current state before the fee is computed and
        // the review starts.
        stateHolderProvider.getCurrentState(qtn).setSelectedPaymentAccount(selectedPaymentAccount);
        // The fee is worked out from the account type, the parsed amount and the account's
        // business flag.
        final Double fee = new ConvenienceFeeCalculator(serviceContext, opco)
                .getFee(
                        selectedPaymentAccount.getType(),
                        value,
                        selectedPaymentAccount.getIsBusiness());
        presenter.reviewPayment(paymentDate, amount, accountName, finalCurrentOid, fee);
    }

    @NonNull
    private String getPickerTag() {
        final CmaButton button = continueButton;
        String text = (String) button.getText();
        // Picks the edit-picker tag only when the button label set by updateContinueButtonText
        // contains "UPDATE".
        return text.contains("UPDATE")
                ? FreeACHFragmentTag.EDIT_BANK_ACCOUNT_PICKER.toString()
                : FreeACHFragmentTag.BANK_ACCOUNT_PICKER.toString();
    }

    private void bindCarryoverAmount() {
        // An editable payment shows the absolute balance; otherwise the whole carry-over frame is
        // hidden, not just the text.
        if (presenter.isPaymentEditable()) {
            BillingSummaryViewModel billingSummaryViewModel = new BillingSummaryViewModel(serviceContext.getAccount());
            carryoverAmount.setText(billingSummaryViewModel.getAbsoluteBalanceText());
        } else {
            view.findViewById(R.id.free_ach_payment_details_carryoverAmountFrame).setVisibility(View.GONE);
        }
    }

    private void bindPaymentDateClick() {
        paymentDateInput.setOnClickListener(this::onPaymentDateClicked);
    }

    private void bindBankAccountClick() {
        bankAccountInput.setOnClickListener(this::onBankAccountClicked);
    }

    private void bindContinueClick(String amount) {
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void selectMatchingAccount() {
        // Only in edit mode: every account whose OID equals the edited payment's account OID is
        // selected, so the last match wins and no match selects nothing. Callers must ensure
        // params is not null.
        if (presenter.getState().isEditingScheduledPayment()) {
            for (CMAPaymentAccount account : serviceContext.getPaymentAccounts()) {
                if (account.getPaymentAccountOID().equals(params.getPaymentAccountOID())) {
                    presenter.selectPaymentAccount(account);
                }
            }
        }
    }

    private void bindViews() {
        paymentDateInput = view.findViewById(R.id.free_ach_payment_details_payDate_textView);
        bankAccountInput = view.findViewById(R.id.free_ach_payment_details_bankAccount);
        paymentInput = view.findViewById(R.id.free_ach_payment_details_payMy_textView);
        paymentInputHint = view.findViewById(R.id.free_ach_payment_details_paymentAmountHelpText);
        paymentDueDate = view.findViewById(R.id.free_ach_payment_details_dueDateTextView);
        carryoverAmount = view.findViewById(R.id.free_ach_payment_details_carryoverAmountTextView);
        continueButton = view.findViewById(R.id.free_ach_payment_details_continueButton);
        // Hint and limit both depend on the account class code, so serviceContext must be injected
        // before this runs.
        updatePaymentHint();
        initUpperPaymentLimit();
    }

    private void updateContinueButtonText() {
        continueButton.setText(presenter.getState().isEditingScheduledPayment()
                ? R.string.MA183_Update_scheduled_payment_button
                : R.string.MA033_Review_payment_cta);
    }

    private void updatePaymentDueDate() {
        // The account date is shown only for a one-time payment, with the date placeholder text
        // when that date is missing; otherwise the line is hidden.
        if (presenter.isOneTimePayment()) {
            String dueDate = serviceContext.getAccountDate() != null
                    ? PAYMENT_DUE_DATE_TEXT_FORMAT.format(serviceContext.getAccountDate())
                    : qtn.getActivity().getString(R.string.DatePicker_date_placeholder);
            String format = qtn.getActivity().getString(R.string.PB748, dueDate);
            paymentDueDate.setText(format);
        } else {
            paymentDueDate.setVisibility(View.GONE);
        }
    }

    private void initPaymentInput(String amount) {
        // An edited payment's amount wins over the passed amount, which wins over the "$1.00"
        // default. A null amount on the edited payment shows "--".
        String paymentInputText = amount != null ? amount : "$1.00";
        if (params != null) {
            paymentInputText = formatParamsAmount();
        }
        paymentInput.setText(paymentInputText);
        // Validation runs here so continue reflects the amount just set, not the earlier check
        // made while the amount field was still empty.
        validatePaymentAmount();
    }

    private String formatParamsAmount() {
        return params.getAmount() == null
            ? "--"
            : CommonUtils.formatCurrency(params.getAmount(), Boolean.TRUE);
    }

    private void setBankAccountText(@NonNull String account) {
        bankAccountInput.setText(account);
        setContinueEnabled(isFormValid());
    }

    private void dismissBankAccountPicker() {
        // Dismisses only a sheet that exists and is visible, so onStop is harmless before any
        // picker was shown.
        if (bankAccountPickerSheet != null && bankAccountPickerSheet.isVisible()) {
            bankAccountPickerSheet.dismiss();
        }
    }

    private void setPaymentDate(Date paymentDate) {
        // A null date shows the placeholder text in the field, and the form is re-checked in both
        // cases.
        if (paymentDate == null) {
            paymentDateInput.setText(R.string.DatePicker_date_placeholder);
        } else {
            paymentDateInput.setText(DateUtils2.formatShortSlashDate(paymentDate));
        }
        setContinueEnabled(isFormValid());
    }

    private void initAccount(String paymentMethod) {
        if (params != null) {
            selectMatchingAccount();
        }
        CMAPaymentAccount selectedPaymentAccount = presenter.getState().getSelectedPaymentAccount();
        // A card account picked earlier is cleared from state so this form never starts with it.
        if (selectedPaymentAccount != null && isCardAccount(selectedPaymentAccount)) {
            presenter.getState().setSelectedPaymentAccount(null);
        }
        // In edit mode the selected account's own label is used; otherwise the label comes from
        // formatAccountLabel, which may be "--".
        if (presenter.getState().isEditingScheduledPayment() && getSelectedAccountName() != null) {
            setBankAccountText(getSelectedAccountName());
        } else {
            setBankAccountText(formatAccountLabel(paymentMethod));
        }
    }

    private @Nullable
    String getSelectedAccountName() {
        String selectedAccountName = null;
        CMAPaymentAccount selectedPaymentAccount = presenter.getState().getSelectedPaymentAccount();
        if (selectedPaymentAccount != null) {
            selectedAccountName = selectedPaymentAccount.getDisplay();
        }
        return selectedAccountName;
    }

    private @Nullable
    Date getMinDate(CMACalendarDates savedCalendarDates) {
        Date minDate = null;
        if (null != savedCalendarDates) {
            minDate = savedCalendarDates.getImmediate();
        }
        // Takes the later of the immediate date and the edited payment's date. Example: immediate
        // day 10 and payment day 14 gives day 14, while payment day 8 gives day 10. With neither
        // available the result is null. When params is set, its date must not be null.
        if (params != null && (minDate == null || params.getDate().after(minDate))) {
            minDate = params.getDate();
        }
        return minDate;
    }

    protected boolean isFormValid() {
        // Needs at least two characters of amount text, so "$5" passes while "5" fails, plus a
        // real account label and a date that is not in the past.
        return paymentInput.getText().length() >= 2 && !bankAccountInput.getText().toString().equals("--") && isPaymentDateValid();
    }

    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState,
                             final PayBillByFreeACHFragment2 activity) {
        // Inflates without attaching to the container, leaving attachment to the host.
        return inflater.inflate(R.layout.free_ach_payment_details, container, false);
    }

    public void onStop(FreeACHBaseFragment qtn) {
        // The picker is dismissed before the presenter closes, in step with onStart opening it.
        dismissBankAccountPicker();
        presenter.close();
    }

    public void onStart(FreeACHBaseFragment qtn) {
        presenter.open();
    }

    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull final FreeACHBaseFragment qtn) {
        // view and qtn are set first because getParams reads qtn's arguments and bindViews looks
        // views up in view.
        this.view = view;
        this.qtn = qtn;
        this.params = getParams();

        // Injection must come before bindViews and presenter creation, since both read
        // serviceContext, bus and stateHolderProvider.
        CommonUtils.getAppComponent(qtn.getActivity()).inject(this);
        bindViews();
        presenter = presenterFactory.create(bus, serviceContext, this, stateHolderProvider.getCurrentState(qtn));
        presenter.onServiceInfoLoaded(serviceContext.getAccount());
        presenter.refreshView();
        presenter.updateHeaderText();
        ((BaseActivity) qtn.getActivity()).dispatchAction(this);
    }

    public void setContinueEnabled(boolean enable) {
        continueButton.setEnabled(enable);
    }

    public void addListeners() {
        // Every text change re-runs amount validation, which also re-checks the rest of the form.
        paymentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validatePaymentAmount();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // Replaces any earlier focus listener with a fresh one from the presenter.
        paymentInput.setOnFocusChangeListener(presenter.createFocusChangeListener());
    }

    public void updatePaymentHint() {
        String classCode = serviceContext.getAccountClassCode();
        // "R" accounts get the residential hint and every other code the commercial one; the
        // picker sheet re-runs this on dismiss.
        if (classCode.equals("R")) {
            paymentInputHint.setText(view.getResources().getString(R.string.PB303_1_residential));
        } else {
            paymentInputHint.setText(view.getResources().getString(R.string.PB303_commercial));
        }
    }

    /**
     * Puts the amount to pay into the payment input; a null amount leaves the input as it is.
     */
    @Override
    public void showPayThisAmountText(Double amount) {
        if (amount != null) {
            paymentInput.setText(CommonUtils.formatCurrency(amount, Boolean.TRUE));
        }
    }

    @Override
    public void showAccountsList(PaymentAccountList paymentAccounts, final Integer selectedIndex) {
        // This object travels in the sheet's arguments under IMPL_KEY, so the sheet can call back
        // into this form.
        bankAccountPickerSheet = fragmentFactory.newFragmentWithParameters(
                PaymentAccountPickerSheet.class,
                "PAYMENT_ACCOUNTS", paymentAccounts,
                "SELECTED_INDEX_KEY", selectedIndex,
                IMPL_KEY, this);
        String tag = getPickerTag();
        final FragmentManager fragmentManager = qtn.getActivity().getSupportFragmentManager();
        bankAccountPickerSheet.show(fragmentManager, tag);
    }

    @Override
    public void showPaymentSummary(String paymentMethod, CMACalendarDates savedCalendarDates, String dueDate, String amount) {
        // Account and date come before the amount, and validatePaymentAmount in initPaymentInput
        // then sets the final continue state. Listeners are added last, so setup text changes do
        // not fire the amount watcher on the first call.
        initAccount(paymentMethod);
        Date minDate = getMinDate(savedCalendarDates);
        setPaymentDate(minDate);
        initPaymentInput(amount);
        updatePaymentDueDate();
        updateContinueButtonText();
        bindCarryoverAmount();
        bindPaymentDateClick();
        bindBankAccountClick();
        bindContinueClick(amount);
        addListeners();
    }

    @Override
    public void showPaymentDate(CMACalendarDates savedCalendarDates) {
        // Builds the picker without showing it; showDatePicker shows it later.
        datePickerDialog = datePickerDialogFactory.createDatePicker();
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.vibrate(false);
        // With no saved calendar dates, no minimum or maximum is set on the picker.
        if (savedCalendarDates != null) {
            Calendar minDate = calendarUtils.toCalendar(savedCalendarDates.getImmediate());
            datePickerDialog.setMinDate(minDate);
            Calendar maxDate = calendarUtils.toCalendar(savedCalendarDates.getLatest());
            datePickerDialog.setMaxDate(maxDate);
        }
        if (serviceContext.getAccountDate() != null) {
            final Calendar[] dateToHighlight = new Calendar[1];
            dateToHighlight[0] = calendarUtils.toCalendar(serviceContext.getAccountDate());
            datePickerDialog.setHighlightedDays(dateToHighlight);
        }
        // A chosen date reaches the field through onDateSet and setPaymentDate.
        datePickerDialog.setOnDateSetListener(this::onDateSet);
    }

    protected void validatePaymentAmount() {
        double value = CommonUtils.parseCurrency(paymentInput.getText().toString());
        // The range is inclusive. Example with the residential limit of 1000: 1000.0 passes to the
        // full form check, while 1000.01 or 0.99 disables continue and turns the hint red.
        if (value >= 1.00 && value <= upperPaymentLimit) {
            setContinueEnabled(isFormValid());
            paymentInputHint.setTextColor(qtn.getResources().getColor(R.color.primary_blue));
        } else {
            setContinueEnabled(false);
            paymentInputHint.setTextColor(qtn.getResources().getColor(R.color.error_red));
        }
    }

    /**
     * Reads this form back from its arguments under IMPL_KEY, so it must be created with that
     * argument, as showAccountsList does.
     */
    public static class PaymentAccountPickerSheet extends BankAccountPickerDialogFragment {
        @Override
        public void dismiss() {
            super.dismiss();
            ((FreeAchPaymentDetailsFragment) getArguments().getSerializable(IMPL_KEY)).updatePaymentHint();
        }

        @Override
        public void onItemSelected(final CMAPaymentAccount selectedAccount, final int index) {
            ((FreeAchPaymentDetailsFragment) getArguments().getSerializable(IMPL_KEY)).showPaymentAccount(selectedAccount);
        }
    }

    /**
     * Any exception while reading arguments, such as missing arguments or a value of the wrong
     * type, yields null, and the form then takes the new-payment path.
     */
    @Override
    public CMAServicePayment getParams() {
        try {
            return getSerializableArgument(qtn);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Called from bindViews, so the limit is set before the first amount validation.
     */
    void initUpperPaymentLimit() {
        // Residential accounts ("R") have the lower payment limit
        upperPaymentLimit = serviceContext.getAccountClassCode().equals("R") ? 1000 : 15000;
    }

    @Override
    public boolean isDismissed() {
        return false;
    }

    /**
     * The generic cast is unchecked here. The real type check happens at the caller's assignment,
     * which for getParams falls inside its try block.
     */
    @SuppressWarnings("unchecked")
    protected <S extends Serializable> S getSerializableArgument(@NonNull Fragment fragment) {
        return (S) fragment.getArguments().getSerializable(FRAGMENT_PARAMETER_KEY);
    }
}
