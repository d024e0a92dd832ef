/*
 * Handles the user-id step of forgot password over the event bus. requestEmail remembers the id
 * and posts an EmailRequestEvent. onEmailResponseEvent then hides the loading indicator. It either
 * moves to VerifyEmailFragment with the id and email, or, when no email came back, shows a call-us
 * dialog with opco's customer service number. A UserIDNotFoundErrorEvent instead leads to a
 * recover-user-id dialog. Flow state is read and written through ExecutionRequestEvent callbacks.
 * The @Subscribe methods receive events only while this presenter is registered on the bus.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.LoginHelpFlowState;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserIDNotFoundErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.RecoverUserIdActionDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsMessageDialog;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.LoginHelpParameters;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailFragment;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnterUserIdPresenter extends BasePresenter {

    private final Opco opco;
    final EnterUserIdView view;

    /**
     * Id from the last requestEmail call, paired with the returned email when navigating; it is
     * null if a response arrives before any request.
     */
    private String userId;

    PhoneDialer dialer = new PhoneDialer();

    public interface EnterUserIdView{
        void setUserId(String userId);
    }

    /**
     * Package-private; code outside this package creates it through EnterUserIdPresenterFactory.
     */
    EnterUserIdPresenter(EventBus bus, Opco opco, EnterUserIdView view) {
        super(bus);

        this.opco = opco;
        this.view = view;
    }


    private void showUserId(LoginHelpFlowState state) {
        view.setUserId(state.getUserId());
    }

    private static void applyUserId(String userId, LoginHelpFlowState state){
        state.setUserId(userId);
    }

    public void requestUserIdEntry() {
        // The callback receives the flow state from whoever handles the event and pushes its
        // stored id into the view.
        bus.post((ExecutionRequestEvent<LoginHelpFlowState>) state -> showUserId(state));
    }

    public void requestEmail(String customerUserId) {
        this.userId = customerUserId;

        bus.post(new EmailRequestEvent(customerUserId));

    }

    public void saveUserId(String userId){
        // The lambda captures userId, so the value saved is the one passed now, even if the state
        // is applied later.
        bus.post((ExecutionRequestEvent<LoginHelpFlowState>) state -> applyUserId(userId, state));
    }


    @Subscribe
    public void onEmailResponseEvent(@NonNull EmailResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());

        String emailAddress = event.getEmailAddress();
        // Null and empty both count as no email; for example, an empty address falls to the
        // call-us branch.
        if (emailAddress != null && !"".equals(emailAddress)) {
            // Navigate to Verify Email screen
            LoginHelpParameters parameters = new LoginHelpParameters(userId, emailAddress);
            bus.post(new DisplayNewFragmentEvent(VerifyEmailFragment.class, parameters));

        } else {
            // Show the call-us dialog
            String customerPhoneNumber = this.opco.getCustomerServicePhoneNumber();
            bus.post(new NotificationEvent(new CallUsMessageDialog(customerPhoneNumber)));
        }
    }

    @Subscribe
    public void onUserIDNotFoundErrorEvent(UserIDNotFoundErrorEvent event) {
        // Hides the indicator from showLoadingIndicator before the dialog is posted.
        bus.post(new HideLoadingIndicatorEvent());

        bus.post(new NotificationEvent(new RecoverUserIdActionDialog()));
    }


    public void showLoadingIndicator() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.verifying_account));
    }


    public void setForgotPasswordHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.forgot_password));
    }


    public static class EnterUserIdPresenterFactory {
        public EnterUserIdPresenter create(EventBus bus, Opco opco, EnterUserIdView view) {
            return new EnterUserIdPresenter(bus, opco, view);
        }
    }

}
