/*
 * Handles the landing screen's six choices for a signed-in user. Four of them turn the value
 * passed in into an external page address through opco, post a LeavingAppUnauthenticatedEvent
 * carrying that address, then record an analytics event. The outage and hazard reports instead
 * navigate to an in-app fragment. Every analytics event is tagged with the screen name
 * report_outage_landing and the LOGGED_IN state.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import session.LoginState;
import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportLeasedLightProblem;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutage;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportPowerTheft;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportSafetyHazard;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportStreetLightProblem;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportTreeProblem;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.HazardFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseFragment;

import org.greenrobot.eventbus.EventBus;

public class OutageOrHazardLoggedInPresenter extends OutageOrHazardPresenter {

    Opco opco;

    public OutageOrHazardLoggedInPresenter(Context context, EventBus bus, Opco opco) {
        super(context, bus);
        // Overrides the base default of LOGGED_OUT; each URL-based analytics event below reads
        // this field.
        authenticatedState = LoginState.LOGGED_IN;
        this.opco = opco;
    }

    @Override
    public void reportLeasedLightProblem(@NonNull String url) {
        // The incoming value is the account number from the delegate and may be null when no
        // account summary is loaded. The parameter is reused to hold the address opco returns,
        // which is then posted before tracking.
        url = opco.getOutageLeasedLightProblemUrl(url);

        bus.post(new LeavingAppUnauthenticatedEvent(url));

        trackEvent(new ReportLeasedLightProblem(authenticatedState, "report_outage_landing"));

    }

    @Override
    public void reportStreetLightProblem(@NonNull String url) {
        url = opco.getOutageStreetLightProblemUrl(url);

        bus.post(new LeavingAppUnauthenticatedEvent(url));

        trackEvent(new ReportStreetLightProblem(authenticatedState, "report_outage_landing"));
    }

    @Override
    public void reportTreeProblem(String url) {
        url = opco.getOutageTreeProblemUrl(url);

        bus.post(new LeavingAppUnauthenticatedEvent(url));

        trackEvent(new ReportTreeProblem(authenticatedState, "report_outage_landing"));
    }

    @Override
    public void reportOutage() {

        // Signed-in users go straight to premise verification rather than account lookup; null is
        // passed as the event's second argument.
        bus.post(new DisplayNewFragmentEvent(VerifyPremiseFragment.class, null));
        // Uses the LOGGED_IN constant directly, which matches authenticatedState as set in the
        // constructor.
        trackEvent(new ReportOutage(LoginState.LOGGED_IN, "report_outage_landing"));
    }

    @Override
    public void reportPowerTheft(@NonNull String url) {
        url = opco.getOutagePowerTheftUrl(url);

        bus.post(new LeavingAppUnauthenticatedEvent(url));

        trackEvent(new ReportPowerTheft(authenticatedState, "report_outage_landing"));
    }

    @Override
    public void reportSafetyHazard() {

        bus.post(new DisplayNewFragmentEvent(HazardFragment.class, null));
        trackEvent(new ReportSafetyHazard(LoginState.LOGGED_IN, "report_outage_landing"));
    }

}
