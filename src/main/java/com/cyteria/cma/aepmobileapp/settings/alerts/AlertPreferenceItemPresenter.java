/*
 * Turns one alert row's switch taps into bus events and applies update results back onto that
 * row's view. An email toggle shows a loading indicator and posts an update request itself. A
 * phone toggle is only forwarded, together with a callback that can undo it, for another
 * subscriber to handle. A successful response is looked up by the row's own alert type, saved,
 * shown and re-broadcast. An error only redraws the last saved state. setView must be called
 * before any response event is delivered, because both handlers use the view without a null check.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.alerts.AlertPreferenceChangedEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.PhoneAlertToggledEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsErrorResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact.ContactType;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlertPreferenceItemPresenter extends AnalyticsPresenter {

    /**
     * Set by setView, which the row delegate calls during its bind; it is read by both response
     * handlers.
     */
    AlertPreferenceViewContract view;

    @Inject
    public AlertPreferenceItemPresenter(EventBus bus) {
        super(bus);
    }

    public void setView(AlertPreferenceViewContract view) {
        this.view = view;
    }

    public void toggleEmailAlert(AlertType alertPreferenceType, boolean isAlertOn) {
        // The indicator is shown before the request is posted, and a successful response hides it
        // again.
        bus.post(new ShowLoadingIndicatorEvent(R.string.alert_loader_looking_for_customer));

        bus.post(new UpdateAlertsRequestEvent(alertPreferenceType, ContactType.EMAIL, isAlertOn));
    }

    public void togglePhoneAlert(AlertType alertPreferenceType, boolean isAlertOn, ResetCallback resetCallback) {
        // No loader and no request here. Whoever handles this event decides what to do, and can
        // call the callback to turn the tapped switch back off.
        bus.post(new PhoneAlertToggledEvent(alertPreferenceType, isAlertOn, resetCallback));
    }

    @Subscribe
    public void onPaperlessUnEnrollmentResponseEvent(PaperlessUnEnrollmentResponseEvent paperlessUnEnrollmentResponseEvent) {
        // Paperless unenrollment leads to a request that turns billing and payment email alerts
        // off, with no loading indicator posted.
        bus.post(new UpdateAlertsRequestEvent(AlertType.BILLINGPAYMENT, ContactType.EMAIL, false));
    }

    @Subscribe
    public void onUpdateAlertsErrorResponseEvent(UpdateAlertsErrorResponseEvent event) {
        // Redraws both switches from the saved preference, which puts back the state from before
        // the user's tap.
        view.showSavedState();
    }

    @Subscribe
    public void onUpdateAlertsResponseEvent(@NonNull UpdateAlertsResponseEvent event) {
        // The response holds alerts for several types in one map, so each row picks out the entry
        // for its own type.
        AlertType alertType = view.getAlertPreferenceType();
        AlertPreference alertPreference = (AlertPreference) event.getAlerts().get(alertType);
        view.setSavedPreferenceState(alertPreference);
        view.showSavedState();
        bus.post(new HideLoadingIndicatorEvent());
        // Tells other subscribers about the newly saved preference for this alert type.
        bus.post(new AlertPreferenceChangedEvent(alertType, alertPreference));
    }

    /**
     * Implemented by AlertPreferenceViewDelegate, which holds the saved preference and the
     * switches.
     */
    public interface AlertPreferenceViewContract {
        void showSavedState();

        AlertType getAlertPreferenceType();

        void setSavedPreferenceState(AlertPreference savedPreference);
    }
}
