/*
 * Runs the recover-user-id email entry screen for its fragment. createView keeps the fragment and
 * inflates the layout. onViewCreated injects the bus, then creates and opens a presenter, finds
 * the email field and continue button, registers the field with a form that checks email format
 * and uses continue as its submit button, and attaches the click handler. Each tap on continue
 * shows the loading indicator and then requests the user id for the text typed at that moment.
 * Pause closes the presenter and resume reopens it and posts the header.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.form.validators.EmailValidator;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class EnterEmailDelegate {

    @Inject
    EventBus bus;
    /**
     * Set in the constructor, not injected, so it is ready before onViewCreated builds the form.
     */
    SharedServiceProvider formBuilderFactory;
    private View continueButton;
    EnterEmailFragment fragment;
    EnterEmailPresenter.PresenterFactory presenterFactory = new EnterEmailPresenter.PresenterFactory();
    EnterEmailPresenter presenter;
    private TextInputLayout emailLayout;

    public EnterEmailDelegate() {
        formBuilderFactory = new SharedServiceProvider();
    }

    /**
     * Depends on bindViews having run, since both emailLayout and continueButton are read here and
     * are null before that.
     */
    private void buildForm() {
        formBuilderFactory.getRegisteredService().addField(
                emailLayout,
                new ValidationRule<>(new EmailValidator(), R.string.invalid_email_format)
        ).setSubmitButton(continueButton).build();
    }

    private void openPresenter(EventBus bus) {
        // A new presenter is made for each onViewCreated call and it replaces any earlier one.
        presenter = presenterFactory.create(bus);
        presenter.open();
    }

    private void bindViews(@NonNull View view) {
        emailLayout = view.findViewById(R.id.email);
        continueButton = view.findViewById(R.id.continueButton);
    }

    private void onContinueClicked(View v) {
        presenter.showLoading();
        // The text is read at tap time. getEditText returns null when the layout holds no
        // EditText, which would throw here.
        presenter.requestUserId(emailLayout.getEditText().getText().toString());
    }

    private void setListeners() {
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, EnterEmailFragment fragment) {
        this.fragment = fragment;
        return inflater.inflate(R.layout.fragment_enter_email, container, false);
    }

    public void onPauseFragment(EnterEmailFragment fragment) {
        presenter.close();
    }

    public void onResumeFragment(EnterEmailFragment fragment) {
        presenter.open();
        presenter.updateHeader();
    }

    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull EnterEmailFragment fragment) {
        // Injection has to run before openPresenter, because that call reads bus.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        openPresenter(bus);
        bindViews(view);
        buildForm();
        setListeners();
    }
}
