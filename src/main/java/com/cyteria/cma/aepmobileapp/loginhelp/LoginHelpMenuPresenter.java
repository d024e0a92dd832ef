/*
 * Presenter for the login-help menu that acts only by posting events on the bus. The navigation
 * events name the next fragment class and carry no parameters, and the header event carries a
 * string resource. The nested factory is what the menu fragment calls to create it.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailFragment;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

public class LoginHelpMenuPresenter extends AnalyticsPresenter {

    public LoginHelpMenuPresenter(EventBus bus) {
        super(bus);
    }

    /**
     * Posts a DisplayNewFragmentEvent for EnterEmailFragment with null as its parameters.
     */
    public void navigateToRaldaVia() {
        bus.post(new DisplayNewFragmentEvent(EnterEmailFragment.class, null));

    }

    public void navigateToForgotPassword() {
        bus.post(new DisplayNewFragmentEvent(EnterUserIdFragment.class, null));

    }

    public void setHeaderText(){
        bus.post(new HeaderTextUpdateEvent(R.string.forgot_your_userid));
    }


    public static class LoginHelpMenuPresenterFactory {

        public LoginHelpMenuPresenter create(EventBus bus) {
            return new LoginHelpMenuPresenter(bus);
        }
    }


}
