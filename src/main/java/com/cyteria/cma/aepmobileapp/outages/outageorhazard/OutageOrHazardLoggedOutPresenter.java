/*
 * Handles the landing screen's six choices for a visitor without a session token. The four
 * link-style reports resolve their address through opco from the account number, which the
 * delegate passes as null when no account summary exists. Each then posts a
 * LeavingAppUnauthenticatedEvent and tracks an analytics event with LOGGED_OUT. Outage reports go
 * to account lookup with a step indicator, while hazard reports open the same HazardFragment as
 * the logged-in path.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import session.LoginState;
import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportLeasedLightProblem;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutage;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportPowerTheft;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportSafetyHazard;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportStreetLightProblem;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportTreeProblem;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.ShowStepperEvent;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.HazardFragment;

import org.greenrobot.eventbus.EventBus;

public class OutageOrHazardLoggedOutPresenter extends OutageOrHazardPresenter {

    Opco opco;

    public OutageOrHazardLoggedOutPresenter(
            Context context,
            EventBus bus,
            Opco opco) {
        super(context, bus);
        // Assigns LOGGED_OUT explicitly even though the base already defaults to it, so this
        // presenter's analytics state does not depend on that initializer.
        authenticatedState = LoginState.LOGGED_OUT;
        this.opco = opco;
    }

    @Override
    public void reportLeasedLightProblem(String url) {
        url = opco.getOutageLeasedLightProblemUrl(url);
        // The address is posted before trackEvent is called, in the same order as the other
        // link-style reports.
        bus.post(new LeavingAppUnauthenticatedEvent(url));

        trackEvent(new ReportLeasedLightProblem(authenticatedState, "report_outage_landing"));
    }

    @Override
    public void reportStreetLightProblem(String url) {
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
    public void reportOutage(){
        // A visitor without a session is sent to FindAccountContainerFragment, and
        // ShowStepperEvent is posted after it to show step progress; the logged-in path opens
        // VerifyPremiseFragment instead.
        bus.post(new DisplayNewFragmentEvent(FindAccountContainerFragment.class, null));
        bus.post(new ShowStepperEvent());
        trackEvent(new ReportOutage(LoginState.LOGGED_OUT, "report_outage_landing"));
    }

    @Override
    public void reportPowerTheft(String url) {
        url = opco.getOutagePowerTheftUrl(url);
        bus.post(new LeavingAppUnauthenticatedEvent(url));

        trackEvent(new ReportPowerTheft(authenticatedState, "report_outage_landing"));
    }

    @Override
    public void reportSafetyHazard() {
        bus.post(new DisplayNewFragmentEvent(HazardFragment.class, null));
        // Goes to the same HazardFragment as the logged-in presenter; only the login state on the
        // analytics event differs.
        trackEvent(new ReportSafetyHazard(LoginState.LOGGED_OUT, "report_outage_landing"));
    }

}
