/*
 * Presenter for verify-email that talks only through the event bus. requestPasswordChange keeps
 * the email and posts a request carrying both user id and email. When a
 * PasswordChangeEmailResponseEvent arrives, it hides the loading indicator and asks for navigation
 * to ResetPasswordFragment with the kept email. showLoading and updateHeader each post one event
 * with a fixed string resource.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import resetpassword.ResetPasswordFragment;

public class VerifyEmailPresenter extends BasePresenter {

    /**
     * Set only by requestPasswordChange, so a response that arrives before any request passes on a
     * null email.
     */
    private String emailRequested;

    public VerifyEmailPresenter(EventBus bus) {
        super(bus);
    }

    public void requestPasswordChange(@NonNull LoginHelpParameters params) {
        emailRequested = params.getEmailRequested();
        // The user id from params may be null when the parameters were built with the email-only
        // constructor.
        bus.post(new PasswordChangeEmailRequestEvent(params.getUserId(), emailRequested));
    }

    public void showLoading() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.verify_email_loading));
    }

    public void updateHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.forgot_password_header_title));
    }

    /**
     * Any response event leads to the reset-password screen. The event's contents are never read.
     */
    @Subscribe
    public void onPasswordChangeEmailResponseEvent(PasswordChangeEmailResponseEvent event) {
        // The one-argument constructor leaves userId null, so the next screen gets only the email.
        final LoginHelpParameters parameters = new LoginHelpParameters(emailRequested);
        // Hiding the indicator is posted before the navigation event, so the indicator is cleared
        // before the next screen is asked for.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(ResetPasswordFragment.class, parameters));
    }

    public static class PresenterFactory {
        public VerifyEmailPresenter create(EventBus bus) {
            return new VerifyEmailPresenter(bus);
        }
    }
}
