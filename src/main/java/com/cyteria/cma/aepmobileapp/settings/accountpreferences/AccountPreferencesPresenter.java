/*
 * Handles the account preferences screen for the delegate: its constructor resolves Opco through
 * the application component, it keeps the delegate as its phone-number callback view, and it turns
 * user actions into bus events. Both manage-preferences actions post the same tracking event, then
 * a leaving-app event carrying a URL from Opco, one for the authenticated page and one for the
 * unauthenticated page. updateHeaderText asks the hosting flow to show the settings label.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.content.Context;

import accountevents.ManagePreferencesTrackingEvent;
import alertphone.AbstractAlertPhonePresenter;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for account preferences.
 */
public class AccountPreferencesPresenter extends AbstractAlertPhonePresenter {

    @Inject
    Opco opco;
    private PhoneNumberCallback view;

    public AccountPreferencesPresenter(Context context, EventBus bus) {
        super(bus);
        // Injection in the constructor sets opco before any method that reads it can run.
        CommonUtils.getCmaApplication(context).getComponent().inject(this);
    }

    @Override
    protected String getPhoneNumber() {
        // Every call returns the fixed string "account_detail".
        return "account_detail";
    }

    @Override
    protected PhoneNumberCallback getView() {
        // Stays null until attachView is called.
        return view;
    }

    public void openManagePreferences() {
        // The tracking event is posted before the navigation event, so subscribers see it first.
        bus.post(new ManagePreferencesTrackingEvent());

        String preferencesUrl = opco.getManagePreferencesUrl();
        bus.post(new LeavingAppEvent(preferencesUrl));
    }

    public void openManagePreferencesUnauthenticated() {
        bus.post(new ManagePreferencesTrackingEvent());

        String managePreferencesUnauthenticatedUrl = opco.getManagePreferencesUnauthenticatedUrl();
        bus.post(new LeavingAppUnauthenticatedEvent(managePreferencesUnauthenticatedUrl));
    }

    /**
     * Despite its name, the parameter is the view callback, normally the fragment delegate.
     */
    public void attachView(PhoneNumberCallback presenter) {
        this.view = presenter;
    }

    public void updateHeaderText() {
        HeaderTextUpdateEvent headerTextUpdateEvent = new HeaderTextUpdateEvent(R.string.label_settings);
        bus.post(headerTextUpdateEvent);
    }

}
