/*
 * Starts the alert preferences flow. invoke runs the parent's invoke, shows a leaving-app dialog
 * through a NotificationEvent on the bus, and records an analytics event. When a
 * GetAlertsResponseEvent arrives, the handler hides the loading indicator, feeds the alerts and
 * contacts into the feedback manager, and opens AlertPreferencesActivityQtn with the whole
 * response as its params. This class never posts a GetAlertsEvent itself.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.AlertsPreferencesLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.alerts.analytics.ManageAlertsEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter for the alert preferences.
 */
public class AlertPreferencesPresenter extends AbstractProfilePresenter {
    /**
     * Feedback manager that receives the alerts and contacts from each response; set once through
     * the constructor.
     */
    FeedbackManager zalbetiaDigitalWrapper;
    Opco opco;

    @Inject
    public AlertPreferencesPresenter(EventBus bus,
                                     ServiceContext serviceContext,
                                     FeedbackManager zalbetiaDigitalWrapper,
                                     Opco opco) {
        super(bus, serviceContext);
        this.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
        this.opco = opco;
    }

    @Override
    protected void invoke() {
        super.invoke();

        AlertsPreferencesLeavingAppDialog alertsPreferencesLeavingAppDialog = new AlertsPreferencesLeavingAppDialog();
        bus.post(new NotificationEvent(alertsPreferencesLeavingAppDialog));
        // The analytics event type is BILLING_OUTAGE on every invoke.
        trackEvent(new ManageAlertsEvent(ManageAlertsEvent.ManageAlertsEventType.BILLING_OUTAGE));

    }

    @Subscribe
    public void onGetAlertsResponseEvent(@NonNull GetAlertsResponseEvent response) {
        // The loading indicator is hidden before any other step of the handler, including the
        // activity start.
        bus.post(new HideLoadingIndicatorEvent());
        zalbetiaDigitalWrapper.populateAlertParameters(response.getAlerts(), response.getContacts());
        zalbetiaDigitalWrapper.setCustomParameters(zalbetiaDigitalWrapper.getParameters());

        // The response event itself is passed as the activity params, so the alerts activity gets
        // the same alerts and contacts the manager was fed.
        StartNewActivityEvent event = new StartNewActivityEvent(AlertPreferencesActivityQtn.class, new ActivityAnimation(R.anim.slide_in_to_left, R.anim.nothing), response);
        bus.post(event);
    }
}
