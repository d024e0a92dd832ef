/*
 * Configures the confirmation screen once its parameters are known and posts the bus events that
 * end the flow. onDataLoaded must run before updateHeader, because it stores the header id that
 * updateHeader posts; until then the id is 0. The login flag chooses the button label, decides
 * whether the secondary message is hidden, and sets the login state sent to analytics.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutageConfirmation;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.FinishActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

import session.LoginState;

public class OutageFlowTerminationPresenter extends AnalyticsPresenter {
    private View2 view;
    private @StringRes
    int headerId;

    public OutageFlowTerminationPresenter(EventBus bus, View2 view) {
        super(bus);
        this.view = view;
    }

    /**
     * Used both by the completion button and by dismissal.
     */
    public void finishFlow() {
        bus.post(new FinishActivityEvent());
    }

    /**
     * When logged in, the button says return to dashboard, the secondary message is hidden and
     * LOGGED_IN is tracked. When logged out, the button says complete flow, the secondary message
     * stays visible and LOGGED_OUT is tracked.
     */
    public void onDataLoaded(boolean loggedIn, @NonNull OutageFlowTerminationParameters parameters) {
        headerId = parameters.getHeader();
        if (loggedIn) {
            view.setButtonText(R.string.return_to_dashboard);
            view.hideSecondaryMessage();
            trackEvent(new ReportOutageConfirmation(LoginState.LOGGED_IN));
        } else {
            view.setButtonText(R.string.complete_flow);
            trackEvent(new ReportOutageConfirmation(LoginState.LOGGED_OUT));
        }
    }

    public void hideNavigationUp() {
        bus.post(new HideNavigationUpEvent());
    }

    public void hideStepper() {
        bus.post(HideStepperEvent.builder().gone(true).build());
    }

    public void updateHeader() {
        bus.post(new HeaderTextUpdateEvent(headerId));
    }

    interface View2 {
        void setButtonText(@StringRes int stringCode);

        void hideSecondaryMessage();
    }

    static class PresenterFactory {
        public OutageFlowTerminationPresenter create(EventBus bus, View2 view) {
            return new OutageFlowTerminationPresenter(bus, view);
        }
    }
}
