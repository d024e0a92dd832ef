/*
 * Builds and wires the security code screen inside a SecurityCodeView. bind must run once before
 * anything else. It inflates the layout, keeps the triggering event, hooks the code input's soft
 * return and the three buttons, and posts a page-view event. Afterwards the action button tracks a
 * dismiss event and runs the event's command. Submit sends the typed code along with the event's
 * inner event, and help shows a message built with the customer service phone number.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import listeners.SoftReturnCallback;
import listeners.SoftReturnListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SecurityCodeViewImpl implements
        SoftReturnCallback {

    LayoutInflaterFactory layoutInflaterFactory;
    SecurityCodePresenter presenter;
    EventBus bus;
    Opco opco;
    /**
     * Set by bind; onSubmitClicked reads its inner event, so submitting before bind fails on null.
     */
    SecurityCodeRequiredEvent event;
    AppCompatEditText securityCodeInput;
    FeedbackManager zalbetiaDigitalWrapper;
    /**
     * Kept so onSoftReturn can trigger the same submit path as a tap.
     */
    View submitButton;
    /**
     * Because inflate attaches to the root, this ends up as the SecurityCodeView itself, not a
     * separate child.
     */
    View view;

    @Inject
    public SecurityCodeViewImpl(
            LayoutInflaterFactory layoutInflaterFactory,
            SecurityCodePresenter presenter,
            EventBus bus,
            Opco opco,
            FeedbackManager zalbetiaDigitalWrapper) {
        this.layoutInflaterFactory = layoutInflaterFactory;
        this.presenter = presenter;
        this.bus = bus;
        this.opco = opco;
        this.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }

    private void setupActionButton(final SecurityCodeAction securityCodeAction) {
        View actionButton = view.findViewById(R.id.action_button);
        // The command is read from the event once, at wiring time, and captured by the listener.
        actionButton.setOnClickListener(v-> onActionClicked(securityCodeAction, v));
    }

    private void setupHelpButton() {
        View helpButton = view.findViewById(R.id.help_button);
        helpButton.setOnClickListener(this::onHelpClicked);
    }

    private void setupSubmitButton() {
        submitButton = view.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onActionClicked(SecurityCodeAction securityCodeAction, View view) {
        presenter.trackEvent(new SecurityCodeDismissEvent());
        presenter.onAction(securityCodeAction);
    }

    private void onHelpClicked(View view) {
        // this.view is needed because the click parameter shadows the field. The phone number
        // fills the help string's format argument.
        String securityCodeHelpMessage = this.view.getResources().getString(R.string.security_code_help_message,
                opco.getCustomerServicePhoneNumber());
        presenter.showStaticInfo(securityCodeHelpMessage);
    }

    private void onSubmitClicked(View view) {
        presenter.submitSecurityCode(event.getSecurityCodeAwareEvent(), securityCodeInput.getText().toString());
        // Cleared only after the text is read, so the presenter gets the typed value and the input
        // starts empty for another try.
        securityCodeInput.setText("");
    }

    /**
     * Called by the SoftReturnListener set on the security code input.
     */
    @Override
    public void onSoftReturn() {
        // callOnClick runs the submit listener directly, so a keyboard return and a tap share one
        // path. The keyboard is hidden afterwards.
        submitButton.callOnClick();
        CommonUtils.hideKeyboard(submitButton);
    }

    public void bind(
            SecurityCodeView securityCodeView,
            @NonNull SecurityCodeRequiredEvent securityCodeRequiredEvent
    ) {
        // Fills this object's injected members from the app component reached through the host
        // view.
        CommonUtils.getAppComponent(securityCodeView).inject(this);
        LayoutInflater layoutInflater = this.layoutInflaterFactory.getLayoutInflater(securityCodeView.getContext());
        // With attachToRoot true, inflate returns the root, so view is securityCodeView.
        view = layoutInflater.inflate(R.layout.security_code_view, securityCodeView, true);
        event = securityCodeRequiredEvent;

        // Looked up only after inflation; the setup calls below depend on view being set.
        securityCodeInput = view.findViewById(R.id.security_code_input);
        securityCodeInput.setOnEditorActionListener(new SoftReturnListener(this));
        zalbetiaDigitalWrapper.disableIntercept();
        CommonUtils.disableTouch(securityCodeView);
        // The action button's behavior comes from the command carried by the triggering event.
        setupActionButton(securityCodeRequiredEvent.getSecurityCodeCommand());
        setupSubmitButton();
        setupHelpButton();
        // Posted once per bind, after all wiring is in place.
        bus.post(new SecurityCodePageViewEvent());
    }
}
