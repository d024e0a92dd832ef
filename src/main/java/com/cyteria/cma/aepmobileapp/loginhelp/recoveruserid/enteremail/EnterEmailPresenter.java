/*
 * Presenter for recovering a user id by email that talks only through the event bus. requestUserId
 * keeps the email and posts a lookup request. A failure response hides the loading indicator and
 * posts a notification that offers a continue option. A success response hides the indicator and
 * asks for navigation to RaldaViaConfirmationFragment, passing the kept email. In both cases the
 * indicator is hidden before the next event is posted. showLoading and updateHeader each post one
 * event with a fixed string resource.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdFailureResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RequestUserIdByEmailEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.LoginHelpParameters;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import app.dialogs.ContinueOption;
import raldavia.RaldaViaConfirmationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnterEmailPresenter extends BasePresenter {

    /**
     * Set only by requestUserId. If a success arrives before any request, the next screen gets
     * null.
     */
    private String email;

    public EnterEmailPresenter(EventBus bus) {
        super(bus);
    }

    public void requestUserId(String email) {
        // Stored before posting, so a response delivered during post already sees this email.
        this.email = email;
        bus.post(new RequestUserIdByEmailEvent(email));
    }

    public void showLoading() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.verify_email_loading));
    }

    public void updateHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.recover_user_id_header_title));
    }

    @Subscribe
    public void onRecoverUserIdFailureEvent(RecoverUserIdFailureResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        // The screen stays where it is. The user is only notified.
        bus.post(new NotificationEvent(new ContinueOption()));
    }

    @Subscribe
    public void onRecoverUserIdResponseEvent(RecoverUserIdSuccessResponseEvent event) {
        // The email-only constructor leaves userId null, and the response event's contents are not
        // read.
        final LoginHelpParameters parameters = new LoginHelpParameters(email);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(RaldaViaConfirmationFragment.class, parameters));
    }

    public static class PresenterFactory {
        public EnterEmailPresenter create(EventBus bus) {
            return new EnterEmailPresenter(bus);
        }
    }
}
