/*
 * Hands an outage status result and its timestamp to the drawer state indirectly: postOutageStatus
 * posts an ExecutionRequestEvent lambda on the EventBus, and the two values are written into a
 * DrawerActivityState only when whoever handles that event runs the lambda with one.
 */
package com.cyteria.cma.aepmobileapp.outages;

import app.drawer.DrawerActivityState;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public abstract class OutageRequestPoster {
    protected EventBus bus;

    public OutageRequestPoster(EventBus bus) {
        this.bus = bus;
    }

    protected void postOutageStatus(OutageStateResponse outageStatusResponse, Date lastOutageResponseTimestamp) {
        bus.post((ExecutionRequestEvent<DrawerActivityState>) drawerActivityState ->
                fillOutageRequest(outageStatusResponse, lastOutageResponseTimestamp, drawerActivityState));
    }

    /**
     * Both setters run in one call, so the status and its timestamp always land together on the
     * same state object.
     */
    private static void fillOutageRequest(
            OutageStateResponse outageStatusResponse,
            Date lastOutageResponseTimestamp,
            DrawerActivityState bundle) {
        bundle.setOutageState(outageStatusResponse);
        bundle.setLastOutageResponseTimestamp(lastOutageResponseTimestamp);
    }
}
