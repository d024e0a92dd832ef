/*
 * Shared base for the landing screen's presenters. It keeps the context and bus, posts the header
 * and subhead events, and declares the six report actions the delegate calls. A small factory
 * builds either the logged-in or logged-out subclass, and each subclass sets authenticatedState in
 * its constructor.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import session.LoginState;
import android.content.Context;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.HideFlowActivitySubhead;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

public abstract class OutageOrHazardPresenter extends AnalyticsPresenter {

    Opco opco;
    private Context context;
    boolean isForTesting = false;
    /**
     * Public and defaulting to LOGGED_OUT, so a subclass that never assigns it tracks analytics as
     * logged out.
     */
    public LoginState authenticatedState = LoginState.LOGGED_OUT;

    public OutageOrHazardPresenter(Context context, EventBus bus) {
        super(bus);
        this.context = context;

    }

    /**
     * Shows the 'Report an Outage' screen's header and hides the subhead.
     */
    public void showHeaderAndHideSubhead() {
        // The header text comes from the screen-title string resource; the subhead is hidden by a
        // separate second event.
        bus.post(new HeaderTextUpdateEvent(R.string.report_outage_screen_title));
        bus.post(new HideFlowActivitySubhead());
    }

    /**
     * customerNumber receives the account number from the delegate, or null when no account
     * summary is loaded.
     */
    abstract public void reportLeasedLightProblem(String customerNumber);

    abstract public void reportStreetLightProblem(String customerNumber);

    abstract public void reportTreeProblem(String customerNumber);

    abstract public void reportOutage();

    abstract public void reportPowerTheft(String customerNumber);

    abstract public void reportSafetyHazard();

    /**
     * Holds no state; each call returns a new presenter built from the given context, bus and
     * opco.
     */
    static class OutageOrHazardPresenterFactory {
        public OutageOrHazardLoggedInPresenter createLoggedInPresenter(Context context, EventBus bus, Opco opco){
            return new OutageOrHazardLoggedInPresenter(context, bus, opco);
        }

        public OutageOrHazardLoggedOutPresenter createLoggedOutPresenter(Context context, EventBus bus, Opco opco){
            return new OutageOrHazardLoggedOutPresenter(context, bus, opco);
        }
    }


}
