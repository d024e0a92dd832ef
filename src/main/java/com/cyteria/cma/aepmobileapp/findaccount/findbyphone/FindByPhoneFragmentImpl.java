/*
 * Builds and wires the phone-number search screen for FindByPhoneFragment. createView only
 * inflates the layout; setUpView must follow it and does the rest in order: inject the event bus,
 * let the barcode-handling base class set up, create a presenter on that bus, configure the scan
 * button, and hook the continue button and the phone field into a form. Tapping continue, or a
 * soft return while continue is enabled, goes through PhoneContinueClickListener to the presenter,
 * which posts a search event on the bus.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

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
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import listeners.SoftReturnCallback;

import org.greenrobot.eventbus.EventBus;

public class FindByPhoneFragmentImpl extends FindAccountBarcodeHandler implements SoftReturnCallback {

    /**
     * Filled by the activity component's inject call at the start of setUpView; it is null until
     * then, so the presenter must be created after injection.
     */
    @Inject
    EventBus bus;
    Button continueButton;
    FindByPhonePresenter presenter;
    FindByPhonePresenter.FindByPhonePresenterFactory presenterFactory = new FindByPhonePresenter.FindByPhonePresenterFactory();
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();
    private TextView scannerButton;

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, FindByPhoneFragment current) {
        return inflater.inflate(R.layout.phone_form, container, false);
    }

    public int getThemeResId(FindByPhoneFragment current) {
        // Returned by FindByPhoneFragment.getTitle as the fragment title; it is a raw literal, so
        // it has to match the resources of the build it ships with.
        return 2131886654;
    }

    public void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, FindByPhoneFragment current) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, current);
    }

    public void handleResume(FindByPhoneFragment current) {
        super.onResume(current);
    }

    public void setUpView(View view, Bundle savedInstanceState, @NonNull FindByPhoneFragment current) {
        // Must come first: presenterFactory.create below reads bus, which is null before
        // injection.
        CommonUtils.getActivityComponent(current.getActivity()).inject(this);

        // The base class sets up before this class looks up its own views.
        super.onViewCreated(view, savedInstanceState, current);

        continueButton = CommonUtils.findButton(view, R.id.continue_btn);
        scannerButton = view.findViewById(R.id.barcode_btn);

        // The security-flow flag is computed once here and decides how the presenter configures
        // the scan button.
        boolean isSecurityFlow = isSecurityFlow(current);
        presenter = presenterFactory.create(bus);
        presenter.setupScanButton(scannerButton, current, isSecurityFlow);

        TextInputLayout phoneInputView = view.findViewById(R.id.phone_input);
        // The phone_input layout must hold an EditText; the click listener reads its text on every
        // tap.
        EditText phoneNumber = phoneInputView.getEditText();

        // The listener keeps the field itself, not its text, so each click sends what is typed at
        // that moment.
        continueButton.setOnClickListener(new PhoneContinueClickListener(presenter, phoneNumber));

        // Registers the phone field with the accepted-length message and makes continueButton the
        // form's submit button; the button's enabled state, which onSoftReturn checks, is managed
        // by that form service.
        formBuilderFactory.getRegisteredService()
                .addField(phoneInputView, R.string.validation_accepted_phone_length)
                .setSubmitButton(continueButton)
                .build();
    }

    @Override
    public FindByPhonePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onSoftReturn() {
        // A soft return clicks continue only while it is enabled, so it never submits input the
        // form left the button disabled for; the keyboard is hidden in both cases.
        if (continueButton.isEnabled()) {
            continueButton.performClick();
        }

        CommonUtils.hideKeyboard(continueButton);
    }
}
