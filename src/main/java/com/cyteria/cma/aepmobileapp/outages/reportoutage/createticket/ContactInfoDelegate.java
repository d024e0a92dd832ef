/*
 * Drives the contact-information step of outage ticket creation for ContactInfoFragment, which
 * forwards its lifecycle calls here. createView injects the bus and service context and builds the
 * ContactInfoPresenter, so it must run before the other handlers, which all use the presenter.
 * handleViewCreated then binds the two input layouts, wires validation to the Next button and logs
 * a page view. On resume the presenter asks for the saved name and phone to be written into the
 * fields, and on pause it asks for the fields to be copied back, so the values are kept when the
 * user leaves the step and returns.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.form.validators.LengthRangeValidator;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import session.LoginState;
import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class ContactInfoDelegate implements ContactInfoPresenter.ContactInfoView, Dismissable {
    @Inject EventBus bus;
    @Inject ServiceContext serviceContext;

    ContactInfoPresenter presenter;
    /**
     * handleViewCreated gets a builder from this provider through getRegisteredService and
     * attaches both fields and the Next button to it.
     */
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();
    /**
     * createView builds the presenter through this factory rather than calling the constructor
     * directly, so replacing this field changes which presenter is used.
     */
    ContactInfoPresenterFactory presenterFactory = new ContactInfoPresenterFactory();

    /**
     * Both layouts stay null until handleViewCreated assigns them, so the getters and setters
     * below throw if they are called before then.
     */
    private TextInputLayout phoneTextInputLayout;
    private TextInputLayout contactNameInputLayout;

    static class ContactInfoPresenterFactory {
        ContactInfoPresenter create(EventBus bus, ContactInfoPresenter.ContactInfoView view) {
            return new ContactInfoPresenter(bus, view);
        }
    }

    // handlers
    private void onNextClicked(View view) {
        // Hides the keyboard first, then posts the stepper advance before the navigation request
        // to the describe-outage screen.
        CommonUtils.hideKeyboard(view);
        presenter.advanceStep();
        presenter.navigateToDescribe();
    }

    @Override
    public String getPhoneNumber() {
        // Reads straight from the widget, so the result is whatever the field holds at call time,
        // including an empty string.
        return phoneTextInputLayout.getEditText().getText().toString();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        phoneTextInputLayout.getEditText().setText(phoneNumber);
    }

    @Override
    public String getContactName() {
        return contactNameInputLayout.getEditText().getText().toString();
    }

    @Override
    public void setContactName(String contactName) {
        contactNameInputLayout.getEditText().setText(contactName);
    }

    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            @NonNull ContactInfoFragment fragment) {
        // Injection must come before the presenter is built because the injected bus is passed
        // into it, and the fragment must already be attached to an activity here.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        presenter = presenterFactory.create(bus, this);

        return inflater.inflate(R.layout.fragment_create_ticket_contact_info, container, false);
    }

    public void handlePause(ContactInfoFragment fragment) {
        presenter.requestApplyContact();
    }

    public void handleResume(ContactInfoFragment fragment) {
        presenter.requestLoadContact();
        presenter.updateHeader();
    }

    public void handleViewCreated(
            @NonNull View view, Bundle savedInstanceState, @NonNull ContactInfoFragment fragment) {
        TextView addressNameTv = view.findViewById(R.id.address_name_tv);
        // The fragment must have been created with arguments that hold a CreateTicketParameters
        // under this key; missing arguments or a value of another type throw an exception here.
        CreateTicketParameters parameters =
                (CreateTicketParameters)
                        fragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
        String maskedServiceAddress = parameters.getMaskedAddress();
        addressNameTv.setText(maskedServiceAddress);

        contactNameInputLayout = view.findViewById(R.id.contact_name);
        phoneTextInputLayout = view.findViewById(R.id.phone_number_input_layout);
        Button nextButton = view.findViewById(R.id.button_save);
        nextButton.setOnClickListener(this::onNextClicked);
        // The validator is built with 1 and null and reports error_field_empty_contact_name when
        // it fails.
        ValidationRule<String> lengthRule =
                new ValidationRule<>(
                        new LengthRangeValidator(1, null),
                        R.string.error_field_empty_contact_name);
        // The name rule and the phone check go on the same builder and are tied to the Next button
        // before build is called.
        formBuilderFactory
                .getRegisteredService()
                .addValidatedField(contactNameInputLayout, lengthRule)
                .addPhoneField(phoneTextInputLayout, R.string.error_field_invalid_phone)
                .setSubmitButton(nextButton)
                .build();

        // The page view records whether a session token exists at the moment the view is set up.
        LoginState loginState =
                serviceContext.hasSessionToken() ? LoginState.LOGGED_IN : LoginState.LOGGED_OUT;
        presenter.trackPageView(loginState);
    }

    @Override
    public boolean isDismissed() {
        // Back handling posts a previous-step event and returns false every time.
        presenter.goPrevious();
        return false;
    }
}
