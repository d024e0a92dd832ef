/*
 * Drives the user-id entry step of forgot password. createView injects bus and opco and inflates
 * the layout. setupView builds the EnterUserIdPresenter and registers the input with a form
 * builder under two validation rules, with the continue button as submit. On resume the presenter
 * is opened, asked to restore the saved id through setUserId and to set the header. On pause it is
 * closed and the typed text is written back to flow state. Continue shows a loading indicator and
 * requests the email for the typed id.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.form.validators.LengthRangeValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoSpaceValidator;
import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EnterUserIdFragmentImpl implements EnterUserIdPresenter.EnterUserIdView {

    @Inject
    EventBus bus;

    @Inject
    Opco opco;

    private EnterUserIdPresenter presenter;
    private TextInputLayout userIdInput;
    private View continueButton;

    SharedServiceProvider formBuilderFactory =
            new SharedServiceProvider();

    EnterUserIdPresenter.EnterUserIdPresenterFactory presenterFactory =
            new EnterUserIdPresenter.EnterUserIdPresenterFactory();
    @NonNull
    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState, EnterUserIdFragment fragment) {

        // Injection happens at inflation, before setupView hands bus and opco to the presenter
        // factory.
        CommonUtils.getAppComponent(fragment.requireActivity()).inject(this);

        return inflater.inflate(R.layout.fragment_usr_id_forgot_progress, container, false);
    }


    public void onPaused(EnterUserIdFragment fragment) {
        presenter.close();


        // The typed text is saved into flow state so that requestUserIdEntry on a later resume can
        // put it back in the field.
        String userId = userIdInput.getEditText().getText().toString();
        presenter.saveUserId(userId);

    }

    public void onResumed(EnterUserIdFragment fragment) {
        presenter.open();

        presenter.requestUserIdEntry();
        presenter.setForgotPasswordHeader();

    }

    public void setupView(@NonNull View view, Bundle savedInstanceState, EnterUserIdFragment fragment) {

        this.presenter = presenterFactory.create(bus, opco, this);

        this.userIdInput = view.findViewById(R.id.user_id);
        this.continueButton = view.findViewById(R.id.action_continue);

        // build() completes the form setup before the click listener below is attached to the same
        // button.
        formBuilderFactory.getRegisteredService()
                .addField(
                        userIdInput,
                        Arrays.asList(new ValidationRule[]{
                                new ValidationRule<>(new NoSpaceValidator(), 2131886783),
                                new ValidationRule<>(new LengthRangeValidator(1, null), 2131886782)}))
                .setSubmitButton(continueButton)
                .build();

        continueButton.setOnClickListener(this::onContinueClicked);
    }

    /**
     * The indicator shown here is hidden by the presenter when an EmailResponseEvent or
     * UserIDNotFoundErrorEvent arrives.
     */
    private void onContinueClicked(View view) {
        presenter.showLoadingIndicator();
        presenter.requestEmail(userIdInput.getEditText().getText().toString());
    }

    /**
     * Called back by the presenter with the id read from flow state after requestUserIdEntry.
     */
    @Override
    public void setUserId(String userId) {
        userIdInput.getEditText().setText(userId);
    }
}
