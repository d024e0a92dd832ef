package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.NonNull;

import accountevents.AccountPreferencesEvent;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesParams;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter for the Your Account Preferences.
 */
public class AccountPreferencesPresenter extends AbstractProfilePresenter {

    FeedbackManager zalbetiaDigitalWrapper;
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    public AccountPreferencesPresenter(EventBus bus,
                                       ServiceContext serviceContext,
                                       FeedbackManager zalbetiaDigitalWrapper,BuildConfigWrapper buildConfigWrapper) {
        super(bus, serviceContext);
        this.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
        this.buildConfigWrapper=buildConfigWrapper;
    }

    @Override
    protected void invoke() {
        super.invoke();
        //lets get the alerts and contact create a new set of params and send them
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_text_please_wait));
        // The reply arrives as GetAlertsResponseEvent, handled below, which hides this loading
        // indicator and opens the preferences screen.
        bus.post(new GetAlertsEvent());
        trackEvent(new AccountPreferencesEvent());
    }

    @Subscribe
    public void onGetAlertsResponseEvent(@NonNull GetAlertsResponseEvent response) {
        zalbetiaDigitalWrapper.populateAlertParameters(response.getAlerts(), response.getContacts());
        // Takes the parameters as they stand after populateAlertParameters, so the two calls must
        // keep this order.
        zalbetiaDigitalWrapper.setCustomParameters(zalbetiaDigitalWrapper.getParameters());


        //Read the email and phone number from the contacts..
        String phoneNumber = null;
        if (response.getContacts().get(CMAContact.ContactType.EMAIL) != null) {
            response.getContacts().get(CMAContact.ContactType.EMAIL).getValue();
        }
        // phoneNumber stays null when there is no PHONE contact, and that null goes into the
        // params unchanged.
        if (response.getContacts().get(CMAContact.ContactType.PHONE) != null) {
            phoneNumber = response.getContacts().get(CMAContact.ContactType.PHONE).getValue();
        }

        // Only the phone number is passed on; the email is left empty.
        AccountPreferencesParams accountPreferencesParams = new AccountPreferencesParams(null, phoneNumber);
        //get the info and send it to email and mobile edit activity
        //start new activity to show the email and mobile edit..
        bus.post(new HideLoadingIndicatorEvent());
        // The loading indicator is hidden before the next activity starts; it slides in from the
        // right with no exit animation.
        bus.post(new StartNewActivityEvent(AccountPreferencesActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_to_left, R.anim.nothing),
                accountPreferencesParams));
    }

}
