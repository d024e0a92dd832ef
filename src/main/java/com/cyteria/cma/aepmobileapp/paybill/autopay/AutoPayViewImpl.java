/*
 * Builds and runs the auto-pay form for AutoPayFragment and implements AutoPayView for its
 * presenter. initView stores the fragment and root view, injects the bus and creates the
 * presenter. Each resume asks the presenter to load the plan, which calls back showEnrollForm or
 * showManageForm and then showAccountInfo. Save reads the spinner, checkbox and amount field and
 * hands them to the presenter. Choosing an account goes through BankAccountPickerFragment, which
 * carries this object in its arguments and calls showSelectedAccount.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.AutoPay;
import com.cyteria.cma.aepmobileapp.form.validators.SpinnerHintValidator;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerDialogFragment;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoBottomSheet;
import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.CurrencyFocusListener;
import com.cyteria.cma.aepmobileapp.view.ValidatingEnumSpinner;
import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.payment.CMAPaymentAccount;
import app.payment.PaymentAccountList;
import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class AutoPayViewImpl implements AutoPayPresenter.AutoPayView, Serializable {
    /**
     * Given to the spinner's ValidationRule as its message id.
     */
    private static final int NO_ERR_MSG_ID = -1;
    /**
     * Created in initView; every click handler and lifecycle callback uses it, so none may run
     * before initView.
     */
    private AutoPayPresenter presenter;

    @Inject
    EventBus bus;

    AutoPayFragment fragment;
    /**
     * Most recent picker shown, kept so onViewPaused can dismiss it.
     */
    BankAccountPickerFragment bankAccountPickerSheet;
    /**
     * Root view saved in initView and used by showSelectedAccount; the form-building methods use
     * fragment.getView() instead.
     */
    View view;
    /**
     * These collaborators are built in the constructor and kept in package-private fields, so code
     * in this package can replace them before initView.
     */
    ResourceResolver contextCompatWrapper;
    SharedServiceProvider formBuilderFactory;
    AutoPayPresenter.AutoPayPresenterFactory presenterFactory;
    FragmentFactory fragmentFactory;

    /**
     * Argument key under which showBankAccountPicker stores this object and
     * BankAccountPickerFragment reads it back.
     */
    static final String IMPL_KEY = "IMPL_KEY";

    public AutoPayViewImpl() {
        contextCompatWrapper = new ResourceResolver();
        formBuilderFactory = new SharedServiceProvider();
        presenterFactory = new AutoPayPresenter.AutoPayPresenterFactory();
        fragmentFactory = new FragmentFactory();
    }

    /**
     * view is the form root captured when the listeners were bound, not the clicked button v.
     */
    private void onSaveClicked(@NonNull View view, View v) {
        submitPaymentSettings(view);
    }

    private void onActionClicked(View v) {
        presenter.showActionDialog();
    }

    /**
     * Changes the text colour as well as the enabled flag, so a disabled limit field also looks
     * inactive.
     */
    private void setAmountFieldEnabled(@NonNull TextInputEditText amountField, boolean enabled) {
        int textColor = enabled
            ? contextCompatWrapper.getColor(amountField.getContext(), R.color.primary_font)
            : contextCompatWrapper.getColor(amountField.getContext(), R.color.disabled_text_color);
        amountField.setTextColor(textColor);
        amountField.setEnabled(enabled);
    }

    /**
     * Both form setups call this; setOnClickListener replaces any earlier listener, so repeated
     * loads do not stack handlers.
     */
    private void bindClickListeners(@NonNull View view) {

        view.findViewById(R.id.payment_account_picker_field_button)
            .setOnClickListener(this::onAccountPickerClicked);

        view.findViewById(R.id.auto_pay_form_save_button)
            .setOnClickListener(v -> onSaveClicked(view, v));

        view.findViewById(R.id.auto_pay_action_button)
            .setOnClickListener(this::onActionClicked);
    }

    /**
     * Preselects the given timing and registers the spinner as a validated field tied to the save
     * button, with a SpinnerHintValidator built from the when_to_pay prompt text.
     */
    private void setupPaymentMethodSpinner(@NonNull View view, WhenToPay paymentMethod) {
        Button saveButton = view.findViewById(R.id.auto_pay_form_save_button);
        ValidatingEnumSpinner spinner = view.findViewById(R.id.payment_settings_when_to_pay_spinner);
        spinner.setSelectedValue(paymentMethod, false);
        String promptUntrimmed = view.getContext().getString(R.string.when_to_pay);
        formBuilderFactory.getRegisteredService()
            .addValidatedField(spinner, new ValidationRule<>(new SpinnerHintValidator(promptUntrimmed), NO_ERR_MSG_ID))
            .setSubmitButton(saveButton)
            .build()
            .start();
    }

    /**
     * Skips a picker that was never created or is not currently visible.
     */
    private void dismissBankAccountPicker() {
        if (bankAccountPickerSheet != null && bankAccountPickerSheet.isVisible()) {
            bankAccountPickerSheet.dismiss();
        }
    }

    /**
     * The checkbox starts ticked only when a limit exists; toggling it enables or disables
     * amountField, which is why the field is passed in.
     */
    private void setupAutoPayCheckbox(@NonNull View view, Double autoPayLimit,
                                      TextInputEditText amountField) {
        CheckBox autoPayCheckbox = view.findViewById(R.id.amount_section_checkbox);
        autoPayCheckbox.setChecked(autoPayLimit != null);

        autoPayCheckbox.setOnClickListener(v -> onCheckboxToggled(amountField, autoPayCheckbox, v));
    }

    @NonNull
    private TextInputEditText setupAmountField(@NonNull View view, Double autoPayLimit) {
        TextInputEditText amountField = view.findViewById(R.id.amount_section_amount_field);

        if (autoPayLimit != null) {
            amountField.setText(CommonUtils.formatCurrency(autoPayLimit, true));
        }

        amountField.setOnFocusChangeListener(
            new CurrencyFocusListener(new PaymentAmountFormatter()));
        return amountField;
    }

    private void setupAmountSection(View view, Double autoPayLimit) {
        // The field is set up first because the checkbox listener set up next needs it.
        TextInputEditText amountField = setupAmountField(view, autoPayLimit);
        setupAutoPayCheckbox(view, autoPayLimit, amountField);

        // Initialize field state
        setAmountFieldEnabled(amountField, autoPayLimit != null);
        setupInfoButton(view);
    }

    private void setupInfoButton(@NonNull View view) {
        view.findViewById(R.id.amount_section_info_button)
            .setOnClickListener(v -> showStaticInfo(v));
    }

    /**
     * Example: with the box ticked, the field text is parsed with CommonUtils.parseCurrency and
     * the Double is sent; with it unticked, null is sent whatever the field holds.
     */
    private void submitPaymentSettings(@NonNull View view) {
        ValidatingEnumSpinner whenToPaySpinner = view
            .findViewById(R.id.payment_settings_when_to_pay_spinner);
        CheckBox autoPayCheckbox = view.findViewById(R.id.amount_section_checkbox);
        EditText amountField = view.findViewById(R.id.amount_section_amount_field);

        WhenToPay whenToPay = (WhenToPay) whenToPaySpinner.getSelectedValue();

        Double autoPayLimit = autoPayCheckbox.isChecked()
            ? CommonUtils.parseCurrency(amountField.getText().toString())
            : null;

        presenter.savePaymentSettings(whenToPay, autoPayLimit);
    }

    /**
     * The checked state is read after the click has changed it, so the field follows the new
     * value.
     */
    private void onCheckboxToggled(TextInputEditText amountField, CheckBox autoPayCheckbox, View v) {
        setAmountFieldEnabled(amountField, autoPayCheckbox.isChecked());
    }

    /**
     * The info text's resource id reaches the sheet under STATIC_INFO_ID_KEY.
     */
    private void showStaticInfo(View v) {
        StaticInfoBottomSheet staticInfoFragment =
            fragmentFactory.newFragmentWithParameters(StaticInfoBottomSheet.class,
                "STATIC_INFO_ID_KEY", R.string.auto_pay_info_text);
        staticInfoFragment
            .show(fragment.getActivity().getSupportFragmentManager(), "staticInfoFragment");
    }

    private void onAccountPickerClicked(View v) {
        presenter.requestAccountPicker();
    }

    public View inflateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState,
        AutoPayFragment autoPayFragment) {
        return inflater.inflate(
            R.layout.auto_pay_fragment,
            container,
            false);
    }

    /**
     * The picker is dismissed before the presenter is closed, so no sheet is left open over a
     * paused form.
     */
    public void onViewPaused(AutoPayFragment autoPayFragment) {
        dismissBankAccountPicker();

        presenter.close();
    }

    /**
     * The presenter is opened before the posts below; loadPaymentPlan then redraws the whole form
     * from the state on each resume.
     */
    public void onViewResumed(AutoPayFragment autoPayFragment) {
        presenter.open();
        presenter.updateHeaderText();

        presenter.loadPaymentPlan();
    }

    /**
     * Shows the picked account straight away, then stores its OID in the state through the
     * presenter.
     */
    public void showSelectedAccount(@NonNull CMAPaymentAccount paymentAccount) {
        CommonUtils.findTextView(view, R.id.payment_account_description)
            .setText(paymentAccount.getDescription());
        CommonUtils.findTextView(view, R.id.payment_account_display)
            .setText(paymentAccount.getDisplay());
        presenter.updatePaymentOid(paymentAccount.getPaymentAccountOID());
    }

    /**
     * Must run before onViewResumed: it fills bus through the app component and only then creates
     * the presenter with it.
     */
    public void initView(View rootView, Bundle savedInstanceState,
                         @NonNull AutoPayFragment autoPayFragment) {
        fragment = autoPayFragment;
        view = rootView;

        CommonUtils.getAppComponent(autoPayFragment.getActivity()).inject(this);

        presenter = presenterFactory.create(bus, this);
    }

    /**
     * Passes this object under IMPL_KEY so the picker can call showSelectedAccount; selectedId is
     * the list index computed by the presenter.
     */
    @Override
    public void showBankAccountPicker(
        PaymentAccountList cmaPaymentAccounts, Integer selectedId) {
        bankAccountPickerSheet =
            fragmentFactory.newFragmentWithParameters(BankAccountPickerFragment.class,
                "PAYMENT_ACCOUNTS", cmaPaymentAccounts,
                "SELECTED_INDEX_KEY", selectedId,
                IMPL_KEY, this);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        bankAccountPickerSheet.show(fragmentManager, "bankAccountPicker");
    }

    /**
     * Enrolment starts with no limit, so the checkbox is unticked and the amount field disabled.
     * The timing defaults to ON_DUE_DATE, and the action button that opens the cancellation dialog
     * is hidden.
     */
    @Override
    public void showEnrollForm() {
        View rootView = fragment.getView();
        setupAmountSection(rootView, null);
        setupPaymentMethodSpinner(rootView, WhenToPay.ON_DUE_DATE);

        Button saveButton = rootView.findViewById(R.id.auto_pay_form_save_button);
        saveButton.setText(R.string.sign_up_for_auto_pay);
        rootView.findViewById(R.id.auto_pay_action_button).setVisibility(View.GONE);
        bindClickListeners(rootView);

        presenter.trackEvent(new AutoPay(AutoPay.Type.ENROLL));
    }

    /**
     * Writes into the fragment's current view.
     */
    @Override
    public void showAccountInfo(String description, String display) {
        CommonUtils.findTextView(fragment.getView(), R.id.payment_account_description)
            .setText(description);
        CommonUtils.findTextView(fragment.getView(), R.id.payment_account_display)
            .setText(display);
    }

    /**
     * Same setup as the enroll form but prefilled from the plan; the action button is shown so the
     * plan can be cancelled.
     */
    @Override
    public void showManageForm(WhenToPay whenToPay, Double autoPayLimit) {
        View rootView = fragment.getView();
        setupAmountSection(rootView, autoPayLimit);
        setupPaymentMethodSpinner(rootView, whenToPay);

        Button saveButton = rootView.findViewById(R.id.auto_pay_form_save_button);
        saveButton.setText(R.string.save_changes);
        rootView.findViewById(R.id.auto_pay_action_button).setVisibility(View.VISIBLE);
        bindClickListeners(rootView);

        presenter.trackEvent(new AutoPay(AutoPay.Type.MANAGE));
    }

    /**
     * Public and static so the framework can recreate it; it reaches the form only through the
     * AutoPayViewImpl stored in its arguments.
     */
    public static class BankAccountPickerFragment extends BankAccountPickerDialogFragment {
        @Override
        public void onItemSelected(CMAPaymentAccount paymentAccount, int position) {
            Bundle bundle = getArguments();
            // The position is not needed; the chosen account is passed on as is.
            AutoPayViewImpl autoPayViewImpl = (AutoPayViewImpl) bundle.getSerializable(IMPL_KEY);

            autoPayViewImpl.showSelectedAccount(paymentAccount);
        }
    }
}
