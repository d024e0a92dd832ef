/*
 * Runs the email lookup step of registration over the bus. requestEmailCheck shows a loading
 * indicator, posts the check request and records the email in the flow state. The response handler
 * hides the indicator and then branches: a registered email raises the login-help dialog,
 * otherwise the stepper appears and the find-account container fragment is displayed. setState
 * must be called before requestEmailCheck, since that method dereferences state.
 */
package com.cyteria.cma.aepmobileapp.registration;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CheckEmailRegisteredRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CheckEmailRegisteredResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.ShowStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.LoginHelpActivityDialog;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegistrationPresenter extends AnalyticsPresenter {
    /**
     * Set by RegistrationViewDelegate.setupView and shared with the flow, so the stored email
     * stays visible to later find-account screens.
     */
    RegistrationFlowState state;

    public RegistrationPresenter(EventBus bus) {
        super(bus);
    }

    public void requestEmailCheck(String email) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.registration_lookup_email_indicator));
        bus.post(new CheckEmailRegisteredRequestEvent(email));
        state.setEmailAddress(email);
    }

    public void setState(RegistrationFlowState registrationFlowState) {
        this.state = registrationFlowState;
    }

    public void updateHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.findaccount_label));
    }

    /**
     * This runs only while the presenter is registered on the bus, between open() and close(). A
     * response that arrives while the fragment is paused is not delivered here.
     */
    @Subscribe
    public void onCheckEmailRegisteredResponseEvent(@NonNull CheckEmailRegisteredResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());

        // A registered email ends the flow at a help dialog. An unregistered one moves forward
        // into the account lookup.
        if (event.isRegistered()) {
            bus.post(new NotificationEvent(new LoginHelpActivityDialog()));
        } else {
            bus.post(new ShowStepperEvent());
            bus.post(new DisplayNewFragmentEvent(FindAccountContainerFragment.class, null));
        }
    }

}
