/*
 * Drives the find-by-account-number screen for its fragment and passes lifecycle calls up to the
 * barcode-handling base. setupViews does the real wiring in a fixed order: inject dependencies,
 * run the base view setup, create the presenter from the bus, attach the scan link, register the
 * input field and continue button with a form builder, and finally attach the submit action that
 * reads the field.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountBarcodeHandler;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.form.validators.PhoneNumberValidator;
import com.google.android.material.textfield.TextInputLayout;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class FindByAccountNumberDelegate extends FindAccountBarcodeHandler {

    FindAccountByAccountNumberPresenter.PresenterFactory presenterFactory = new FindAccountByAccountNumberPresenter.PresenterFactory();
    FindAccountByAccountNumberPresenter presenter;

    private TextView scannerButton;
    private Button continueButton;
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    @Override
    public FindAccountByAccountNumberPresenter getPresenter() {
        // Returns null until setupViews has created the presenter, so callers must not rely on it
        // earlier.
        return presenter;
    }

    public int getTitleResId(FindByAccountNumberFragment hostFragment) {
        return R.string.action_bar_title_find_by_number;
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           FindByAccountNumberFragment hostFragment) {
        return inflater.inflate(R.layout.fragment_find_by_number, container, false);
    }

    public void handlePermissionResult(int requestCode,
                                       @NonNull String[] permissions,
                                       @NonNull int[] grantResults,
                                       FindByAccountNumberFragment hostFragment) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, hostFragment);
    }

    public void onResumeView(FindByAccountNumberFragment hostFragment) {
        super.onResume(hostFragment);
    }

    public void setupViews(View rootView, Bundle savedInstanceState,
                           @NonNull FindByAccountNumberFragment hostFragment) {
        // Injection runs before the presenter is created from bus a few lines below.
        CommonUtils.getAppComponent(hostFragment.getActivity()).inject(this);
        super.onViewCreated(rootView, savedInstanceState, hostFragment);
        continueButton = CommonUtils.findButton(rootView, R.id.btn_continue_find_account_by_account_number);
        scannerButton = (TextView) rootView.findViewById(R.id.find_account_by_account_number_scan_link);

        // The flow flag is read from the host fragment once and passed to the scan button setup.
        boolean securityFlow = isSecurityFlow(hostFragment);
        presenter = presenterFactory.create(bus);
        presenter.setupScanButton(scannerButton, hostFragment, securityFlow);

        TextInputLayout accountNumberInputLayout = (TextInputLayout) rootView.findViewById(R.id.find_account_by_account_number_text_view);
        EditText accountNumberField = accountNumberInputLayout.getEditText();

        // The input layout gets a validation rule with its error message, and the continue button
        // is set as the form's submit button, before build is called.
        formBuilderFactory.getRegisteredService()
                .addField(accountNumberInputLayout, new ValidationRule<>(new PhoneNumberValidator(),
                        R.string.phone_invalid_message))
                .setSubmitButton(continueButton)
                .build();
        // The submit action holds the field and the presenter just created. A later setupViews
        // call builds a new presenter, and this line attaches a new listener for it each time.
        continueButton.setOnClickListener(new AccountNumberSubmitAction(accountNumberField, presenter));
    }
}
