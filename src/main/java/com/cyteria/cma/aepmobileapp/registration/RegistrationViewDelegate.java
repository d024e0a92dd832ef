/*
 * Drives the registration email screen on behalf of RegistrationFragment. setupView injects
 * dependencies, hands the presenter the current flow state, finds the views, builds the validated
 * email form and binds the buttons. resume opens the presenter, logs a page view and sets the
 * header. pause closes the presenter so that bus responses stop reaching it. Continue sends the
 * typed email to the presenter. The login button logs analytics and triggers the activity's back
 * press, which RegistrationActivityDelegate maps to the login screen.
 */
package com.cyteria.cma.aepmobileapp.registration;

import analytics.events.EmailLookupPageView;
import analytics.events.RegistrationBackToLoginAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.form.validators.EmailValidator;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class RegistrationViewDelegate {

    @Inject
    RegistrationPresenter presenter;

    @Inject
    StateAccessor<RegistrationFlowState> flowStateHolderProvider;

    @Inject
    EventBus bus;

    @Inject
    SharedServiceProvider formBuilderFactory;

    private TextInputLayout emailLayout;

    private View continueButton;

    private View loginButton;

    private void bindClickListeners(RegistrationFragment view) {
        loginButton.setOnClickListener((v) -> this.onLoginClicked(view, v));
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    /**
     * The email field is checked by EmailValidator, reports the invalid_email message on failure,
     * and is tied to the continue button as the submit button.
     */
    private void setupEmailForm() {
        formBuilderFactory.getRegisteredService()
                .addField(
                        emailLayout,
                        new ValidationRule<>(
                                new EmailValidator(), R.string.invalid_email)
                )
                .setSubmitButton(continueButton)
                .build();
    }

    private void findViews(@NonNull View view) {
        emailLayout = view.findViewById(R.id.registration_email);
        continueButton = view.findViewById(R.id.continue_button);
        loginButton = view.findViewById(R.id.login_button);
    }

    /**
     * The fragment is passed in because getActivity() is needed to route this tap through the
     * activity's back handling.
     */
    private void onLoginClicked(RegistrationFragment view, View unused) {
        presenter.trackEvent(new RegistrationBackToLoginAction());
        view.getActivity().onBackPressed();
    }

    private void onContinueClicked(View unused) {
        presenter.requestEmailCheck(emailLayout.getEditText().getText().toString());
    }

    public View inflateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            RegistrationFragment view) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.registration_activity, container, false);
    }

    public void pause(RegistrationFragment view) {
        presenter.close();
    }

    public void resume(RegistrationFragment view) {
        presenter.open();
        bus.post(new EmailLookupPageView());
        presenter.updateHeaderText();
    }

    public void setupView(View view, Bundle savedInstanceState, RegistrationFragment fragment) {

        // Injection must precede the steps below, since they read presenter,
        // flowStateHolderProvider and formBuilderFactory.
        CommonUtils.getCmaApplication(fragment)
                .getComponent()
                .inject(this);

        presenter.setState(flowStateHolderProvider.getCurrentState(fragment));
        findViews(view);
        setupEmailForm();
        bindClickListeners(fragment);
    }
}
