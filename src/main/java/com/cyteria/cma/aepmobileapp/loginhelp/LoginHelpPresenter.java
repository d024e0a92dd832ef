/*
 * Presenter for the AbstractLoginHelpFragment screens. Each method posts one event on the bus:
 * FinishActivityEvent to end the flow, HideNavigationUpEvent, or a header update with the
 * forgot-progress string.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.FinishActivityEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

public class LoginHelpPresenter extends AnalyticsPresenter {

    public LoginHelpPresenter(EventBus bus) {
        super(bus);
    }


    public void closeFlow() {
        bus.post(new FinishActivityEvent());
    }


    public void hideNavigationUp() {
        bus.post(new HideNavigationUpEvent());
    }


    public void setHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.forgot_progress_header));
    }


    /**
     * Overridden with an empty body, so calling open on this presenter has no effect.
     */
    @Override
    public void open() {

    }


    public static class LoginHelpPresenterFactory {
        public LoginHelpPresenter create(EventBus bus) {
            return new LoginHelpPresenter(bus);
        }
    }
}
