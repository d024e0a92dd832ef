/*
 * Presenter that reacts to EventBus events and drives an attached AlertPreferencesView. attachView
 * must be called before any handler runs. onAlertsLoaded must run before any preference change
 * arrives or stopObservingPreferences is called, because it creates the AlertStateTracker those
 * two use. Loaded alerts and contacts are pushed to the view, and later toggles are recorded in
 * the tracker. Phone alert toggles become UpdateAlertsRequestEvent posts, or are held in the base
 * class while a phone number is asked for. Update failures surface as a generic error
 * notification.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import static com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType.BILLINGPAYMENT;
import static com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType.OUTAGE;
import static com.cyteria.cma.aepmobileapp.service.alerts.CMAContact.ContactType.PHONE;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import alertphone.AbstractAlertPhonePresenter;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.alerts.AlertPreferenceChangedEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.PhoneAlertToggledEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsErrorResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.Map;

import javax.inject.Inject;

import notification.ErrorNotification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlertPreferencesPresenter  extends AbstractAlertPhonePresenter {

    public interface AlertPreferencesView extends PhoneNumberCallback{
        String getPhoneNumber();
        void showEmail(String email);
        void showAlert(AlertPreference.AlertType alertType, AlertPreference alertState, Map<CMAContact.ContactType, CMAContact> contacts);
    }

    /**
     * Created in onAlertsLoaded from the loaded alerts and null before that; it collects
     * preference changes until saveChanges is called.
     */
    private AlertStateTracker preferenceStateObserver = null;
    private AlertStateTracker.AlertStateTrackerFactory alertPreferencesStateObserverFactory;
    private AlertPreferencesView view;

    private ServiceContext serviceContext;

    @Inject
    public AlertPreferencesPresenter(EventBus bus,
                                     AlertStateTracker.AlertStateTrackerFactory alertPreferencesStateObserverFactory,
                                     ServiceContext serviceContext) {
        super(bus);
        this.alertPreferencesStateObserverFactory = alertPreferencesStateObserverFactory;
        this.serviceContext = serviceContext;
    }

    /**
     * Forwards each preference change to the tracker, which onAlertsLoaded must already have
     * created.
     */
    @Subscribe
    public void onAlertPreferenceChangedEvent(@NonNull AlertPreferenceChangedEvent event){
        preferenceStateObserver.putAlertState(event.getAlertPreferenceType(), event.getAlertPreference());
    }

    @Subscribe
    public void onPhoneAlertToggledEvent(PhoneAlertToggledEvent event){
        String phoneNumber = view.getPhoneNumber();
        // Without a phone number, the request is held back until one is entered
        if (CommonUtils.isBlank(phoneNumber)) {
            handlePhoneAlertToggled(event, phoneNumber);
        } else {
            showPhoneAlertLoading(event);
        }
    }

    /**
     * Stores the phone request in the base class instead of posting it, opens the phone edit
     * dialog with the current blank number, then runs the event's command.
     */
    private void handlePhoneAlertToggled(@NonNull PhoneAlertToggledEvent event, String phoneNumber) {
        setUpdateAlertsEvent(new UpdateAlertsRequestEvent(event.getAlertPreferenceType(), CMAContact.ContactType.PHONE, event.isSubscribing()));
        showPhoneEditDialog(phoneNumber);
        event.getCommand().invoke();
    }

    /**
     * With a number on file, the loading indicator is posted before the update request. The
     * request is for the PHONE contact and takes the subscribe flag from the event.
     */
    private void showPhoneAlertLoading(@NonNull PhoneAlertToggledEvent event) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.manage_alerts_loading_text));
        bus.post(new UpdateAlertsRequestEvent(event.getAlertPreferenceType(), CMAContact.ContactType.PHONE, event.isSubscribing()));
    }

    /**
     * Returns a fixed string rather than a number; the number the user entered is read through
     * view.getPhoneNumber().
     */
    @Override
    protected String getPhoneNumber() {
        return "manage_alerts";
    }

    @Override
    protected PhoneNumberCallback getView() {
        return view;
    }

    /**
     * Every update failure is reported with the same ErrorNotification; the event's contents are
     * not read.
     */
    @Subscribe
    public void onUpdateAlertsErrorResponseEvent(UpdateAlertsErrorResponseEvent event){
        bus.post(new NotificationEvent(new ErrorNotification()));
    }

    /**
     * Called directly, not through the bus. The email falls back to the account email from
     * ServiceContext when no EMAIL contact was returned, and the phone number is set only if a
     * PHONE contact exists. For example, alerts holding OUTAGE and BILLINGPAYMENT for an SCB
     * account show only the OUTAGE row.
     */
    public void onAlertsLoaded(@NonNull GetAlertsResponseEvent event){
        Map<AlertType, AlertPreference> alerts = event.getAlerts();
        Map<CMAContact.ContactType, CMAContact> contacts = event.getContacts();

        if (contacts.containsKey(CMAContact.ContactType.EMAIL)) {
            view.showEmail(contacts.get(CMAContact.ContactType.EMAIL).getValue());
        } else {
            view.showEmail(serviceContext.getEmail());
        }

        if(contacts.containsKey(PHONE)){
            view.setPhoneNumber(contacts.get(PHONE).getValue());
        }

        if(alerts.containsKey(OUTAGE)){
            view.showAlert(OUTAGE, alerts.get(OUTAGE), contacts);
        }

        if (alerts.containsKey(BILLINGPAYMENT) && !serviceContext.isScbAccount()) {
                view.showAlert(BILLINGPAYMENT, alerts.get(BILLINGPAYMENT), contacts);
        }

        // Each load replaces the previous tracker, so changes held by the old one are no longer
        // saved by stopObservingPreferences.
        preferenceStateObserver = alertPreferencesStateObserverFactory.create(alerts, bus);
    }

    /**
     * Asks the tracker to save the collected changes; onAlertsLoaded must have run first.
     */
    public void stopObservingPreferences(){
        preferenceStateObserver.saveChanges();
    }

    public void setHeaderText(@StringRes int headerText) {
        bus.post(new HeaderTextUpdateEvent(headerText));
    }

    public void attachView(AlertPreferencesView view){
        this.view = view;
    }
}
