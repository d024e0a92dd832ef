/*
 * Requests the outage status as an unretried network request; callers choose only whether the
 * lost-connection view may appear, defaulting to yes.
 */
package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

/**
 * Request event for retrieving the outage status
 *
 */

public class OutageStatusRequestEvent extends NetworkRequestEvent {
    public OutageStatusRequestEvent(boolean showConnectionLostView) {
        super(showConnectionLostView, false);
    }

    public OutageStatusRequestEvent() {
        super(true, false);
    }
}
