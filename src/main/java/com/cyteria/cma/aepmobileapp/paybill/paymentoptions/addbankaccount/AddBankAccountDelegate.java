/*
 * Builds and wires the add-bank-account screen for its fragment. createView injects the bus,
 * service context and build config, then inflates the layout. bindViews creates the presenter,
 * finds the fields, registers their validators together with the submit button, and sets the click
 * listeners. openPresenter and closePresenter follow the fragment's resume and pause, and they
 * rely on the presenter that bindViews created. On submit, the field values go to the presenter,
 * which posts the request on the event bus, while three flags in the fragment arguments change the
 * fee notice, the header and the submit request.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.analytics.AddBankAccount;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.form.validators.AccountNumberValidator;
import com.cyteria.cma.aepmobileapp.form.validators.LengthBoundsValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NameValidator;
import com.cyteria.cma.aepmobileapp.form.validators.WeightedChecksumValidator;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.ValidatingEnumSpinner;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class AddBankAccountDelegate {

    private TextInputLayout nameOnAccountLayout;

    private EditText nameOnAccountText;

    private EditText accountNumberText;

    private RadioButton checkingRadioButton;

    private RadioButton savingRadioButton;

    private TextInputLayout routingNumberLayout;

    private TextInputLayout accountNumberLayout;

    private TextInputLayout accountDescriptionLayout;

    private AppCompatCheckBox isBusiness;

    private SwitchCompat isDefaultSwitch;

    private RelativeLayout setAsDefaultContainer;

    private SwitchCompat isBusinessAccountSwitch;

    private ValidatingEnumSpinner spinner;

    private AddBankAccountPresenter presenter;

    /**
     * Its registered service is the builder that bindViews uses to attach a validation rule and
     * error string to each field and to link the submit button.
     */
    private SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    /**
     * bindViews creates a default factory only when this is null, so a different factory assigned
     * before bindViews runs is kept and used to build the presenter.
     */
    AddBankAccountPresenter.PresenterFactory presenterFactory;

    /**
     * The three injected fields stay null until createView runs the application component's
     * inject.
     */
    @Inject
    EventBus bus;

    @Inject
    ServiceContext serviceContext;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           AddBankAccountFragment fragment) {
        // Injection has to happen here, before bindViews, because bindViews reads bus and
        // serviceContext to build the presenter and to decide whether the default switch is shown.
        CommonUtils.getCmaApplication(fragment).getApplicationComponent()
                .inject(this);
        return inflater.inflate(R.layout.fragment_add_bank_account, container, false);
    }

    /**
     * Called from the fragment's onPause, and it needs the presenter that bindViews assigned.
     */
    public void closePresenter(AddBankAccountFragment fragment) {
        presenter.close();
    }

    /**
     * Called from onResume, after onViewCreated has run bindViews, so the presenter and the
     * fragment's view both exist here.
     */
    public void openPresenter(@NonNull AddBankAccountFragment fragment) {
        presenter.open();

        updateHeaderText(fragment.getView(), isInterruptFlow(fragment));
    }

    public void bindViews(View view, Bundle savedInstanceState, AddBankAccountFragment fragment) {
        if (presenterFactory == null) {
            presenterFactory = new AddBankAccountPresenter.PresenterFactory();
        }

        // A new presenter is built each time the view is bound, replacing any earlier one.
        presenter = presenterFactory.create(bus ,serviceContext);
        checkingRadioButton = view.findViewById(R.id.checking_selected);
        savingRadioButton = view.findViewById(R.id.saving_selected);
        setAsDefaultContainer = view.findViewById(R.id.set_as_default_bank_account_layout);
        // With no saved payment accounts, isDefaultSwitch stays null, and submitAddBankAccount
        // then sends true as the default flag.
        if (serviceContext.getPaymentAccounts() == null || serviceContext.getPaymentAccounts().size() <= 0) {
            //For first Bank account, we should set it to default, and hide the UI
        } else {
            setAsDefaultContainer.setVisibility(View.VISIBLE);
            isDefaultSwitch = view.findViewById(R.id.default_bank_account_switch);
        }

        isBusinessAccountSwitch = view.findViewById(R.id.is_business_account_switch);

        nameOnAccountLayout = view.findViewById(R.id.name_on_account_layout);
        // This replaces the field's input type with plain text and the no-suggestions flag, so the
        // keyboard offers no word suggestions for the name.
        nameOnAccountLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        nameOnAccountText = nameOnAccountLayout.getEditText();
        routingNumberLayout = view.findViewById(R.id.routing_number_layout);
        accountNumberLayout = view.findViewById(R.id.account_number_layout);
        accountNumberText = accountNumberLayout.getEditText();
        accountDescriptionLayout = view.findViewById(R.id.account_description_layout);
        CmaButton cutoffView = view.findViewById(R.id.add_button_destination);
        cutoffView.setText(R.string.button_1792);

        // The rules are: a name check, a weighted checksum for the routing number, a length bound
        // built with 4 and null for the account number, and a description check that also receives
        // the service context and the account number field.
        formBuilderFactory.getRegisteredService()
                .addValidatedField(nameOnAccountLayout, new ValidationRule<>(new NameValidator(), R.string.name_error))
                .addValidatedField(routingNumberLayout, new ValidationRule<>(new WeightedChecksumValidator(), R.string.routing_number_error))
                .addValidatedField(accountNumberLayout, new ValidationRule<>(new LengthBoundsValidator(4, null), R.string.account_number_error))
                .addValidatedField(accountDescriptionLayout, new ValidationRule<>(new AccountNumberValidator(serviceContext,
                        accountNumberText), R.string.account_description_error))
                .setSubmitButton(cutoffView)
                .build();

        View buttonBack = view.findViewById(R.id.add_bank_account_header_back_button);
        buttonBack.setOnClickListener((buttonView) -> goBack(fragment, buttonView));

        // Each tap on the submit button reads the current field values at that moment.
        cutoffView.setOnClickListener((delegateView) -> submitAddBankAccount(cutoffView, fragment, delegateView)
        );

        // The fee notice is made visible only when the arguments say almost done; otherwise it
        // keeps its layout visibility.
        if (isAlmostDone(fragment)) {
            final View feeNotice = view.findViewById(R.id.fee_notice_box);
            feeNotice.setVisibility(View.VISIBLE);
        }

        // This casts the host activity to BaseActivity, so the fragment must be shown inside a
        // BaseActivity.
        bindBackHandler(fragment);
    }

    /**
     * In the interrupt flow, the screen's own header is hidden and the presenter posts the heading
     * on the bus for the surrounding flow to show; otherwise the local header shows the
     * presenter's heading string.
     */
    private void updateHeaderText(@NonNull View view, boolean interruptFlow) {
        View header = view.findViewById(R.id.add_bank_account_header);
        if (interruptFlow) {
            header.setVisibility(View.GONE);
            presenter.updateHeaderText();
        } else {
            header.setVisibility(View.VISIBLE);
            TextView headerText = header.findViewById(R.id.add_bank_account_header_text);
            headerText.setText(presenter.getHeaderStringId());
        }
    }

    // The handler never consumes the action, so the activity's default handling runs
    private void bindBackHandler(@NonNull AddBankAccountFragment fragment) {
        ((BaseActivity) fragment.getActivity())
                .dispatchAction(AddBankAccountDelegate::alwaysFalse);
    }

    /**
     * Returns false when there are no arguments; any arguments that do exist must hold an
     * AddBankAccountParameters under "FRAGMENT_PARAMETER_KEY".
     */
    private boolean isAlmostDone(@NonNull AddBankAccountFragment fragment) {
        return fragment.getArguments() != null
                && ((AddBankAccountParameters) fragment.getArguments()
                .getSerializable("FRAGMENT_PARAMETER_KEY")).isAlmostDone();
    }

    /**
     * Uses the same argument rule as isAlmostDone, and its result decides whether a successful
     * rules response navigates back.
     */
    private boolean isEditingPaymentAccount(@NonNull AddBankAccountFragment fragment) {
        return fragment.getArguments() != null
                && ((AddBankAccountParameters) fragment.getArguments()
                .getSerializable("FRAGMENT_PARAMETER_KEY")).isEditingPaymentAccount();
    }

    private static boolean alwaysFalse() {
        return false;
    }

    /**
     * Goes through the activity's back handling, the same path as the system back key.
     */
    private static void goBack(AddBankAccountFragment fragment, View buttonView) {
        FragmentActivity activity = fragment.getActivity();
        activity.onBackPressed();
    }

    private void submitAddBankAccount(CmaButton cutoffView, AddBankAccountFragment fragment, View delegateView) {
        CommonUtils.hideKeyboard(cutoffView);
// If CHECKING's radio button is not checked, "Saving" is sent, even when neither radio button is
// checked.
String accountSubType = checkingRadioButton.isChecked() ? AccountSubType.CHECKING.getServiceValue() : AccountSubType.SAVING.getServiceValue();
        // The default flag falls back to true when the switch was never looked up, and the final
        // argument is always true from this caller.
        presenter.addBankAccount(accountSubType , nameOnAccountLayout.getEditText().getText().toString(), routingNumberLayout.getEditText().getText().toString(), accountNumberLayout.getEditText().getText().toString(), accountDescriptionLayout.getEditText().getText().toString(), isEditingPaymentAccount(fragment), (null != isDefaultSwitch) ? isDefaultSwitch.isChecked() : true, isBusinessAccountSwitch.isChecked(), true);
        // The analytics event is recorded right after the request is posted, before any reply
        // arrives.
        presenter.trackEvent(new AddBankAccount(AddBankAccount.Type.ADD_BANK_ACCOUNT_FREE_ACH));
    }

    /**
     * Uses the same argument rule as isAlmostDone, and its result picks between the local header
     * and the header posted on the bus.
     */
    private boolean isInterruptFlow(@NonNull AddBankAccountFragment fragment) {
        return fragment.getArguments() != null
                && ((AddBankAccountParameters) fragment.getArguments()
                .getSerializable("FRAGMENT_PARAMETER_KEY")).isInterruptFlow();
    }
}
