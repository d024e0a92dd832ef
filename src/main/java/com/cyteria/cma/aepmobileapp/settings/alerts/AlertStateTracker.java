/*
 * Tracks alert preference changes and reports analytics only for flags that really changed. It
 * starts with a working copy of the initial map and collects updates through putAlertState. On
 * saveChanges, for each updated type, it compares the email and phone flags of the initial and
 * updated preference and tracks an on or off event for each one that differs. It then overwrites
 * the initial map's contents with the updated ones. The caller's map object is changed in place.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact.ContactType;
import com.cyteria.cma.aepmobileapp.settings.alerts.analytics.AlertActionEvent;
import com.cyteria.cma.aepmobileapp.settings.alerts.analytics.UpdateAlertsOffActionEvent;
import com.cyteria.cma.aepmobileapp.settings.alerts.analytics.UpdateAlertsOnActionEvent;

public class AlertStateTracker extends AnalyticsPresenter {

    /**
     * Stored by reference and refilled by commitUpdates, so the caller's map must be mutable and
     * will change.
     */
    private final Map<AlertType, AlertPreference> initialAlertsState;

    /**
     * Starts as a copy of the initial state, so types that were never updated still have an entry.
     */
    private Map<AlertType, AlertPreference> updatedAlertsState = new HashMap<>();

    /**
     * Never cleared, so saveChanges checks earlier types again. After a commit their initial and
     * updated entries are the same object, so no repeat events are sent.
     */
    private Set<AlertType> updatedPreferences = new HashSet<>();

    public static class AlertStateTrackerFactory {
        public AlertStateTracker create(Map<AlertType, AlertPreference> initialAlertsState, EventBus bus) {
            return new AlertStateTracker(initialAlertsState, bus);
        }
    }

    public AlertStateTracker(Map<AlertType, AlertPreference> initialAlertsState, EventBus bus) {
        super(bus);
        this.initialAlertsState = initialAlertsState;
        this.updatedAlertsState.putAll(initialAlertsState);
    }

    @NonNull
    private AlertActionEvent createAnalyticsEvent(AlertType alertType, boolean on, ContactType contactType) {
        return on ? new UpdateAlertsOnActionEvent(alertType, contactType) : new UpdateAlertsOffActionEvent(alertType, contactType);
    }

    private void reportChange(AlertType alertType, ContactType contactType, boolean initialAlertState, boolean updatedAlertState) {
        // For example, if email was enrolled before and is not after, one off event is tracked for
        // EMAIL. Equal flags track nothing.
        if (initialAlertState != updatedAlertState) {
            AlertActionEvent alertActionEvent = createAnalyticsEvent(alertType, updatedAlertState, contactType);
            trackEvent(alertActionEvent);
        }
    }

    private void commitUpdates() {
        initialAlertsState.clear();
        initialAlertsState.putAll(updatedAlertsState);
    }

    public void saveChanges() {

        for (AlertType alertType : updatedPreferences) {
            AlertPreference initialAlertPreference = initialAlertsState.get(alertType);
            AlertPreference updatedAlertPreference = updatedAlertsState.get(alertType);
            // This compares references. The same object skips reporting. Different objects with
            // equal flags still track nothing, because reportChange compares the flags themselves.
            if (initialAlertPreference != updatedAlertPreference) {
                reportChange(alertType, ContactType.EMAIL, initialAlertPreference.isEmailEnrolled(), updatedAlertPreference.isEmailEnrolled());
                reportChange(alertType, ContactType.PHONE, initialAlertPreference.isPhoneEnrolled(), updatedAlertPreference.isPhoneEnrolled());
            }
        }
        // Committing after reporting means the next save compares against the states that were
        // just saved.
        commitUpdates();
    }

    public void putAlertState(AlertType alertType, AlertPreference state) {
        updatedAlertsState.put(alertType, state);
        // A set holds each type once however often it is put, and the map keeps only the latest
        // state for that type.
        updatedPreferences.add(alertType);
    }
}
