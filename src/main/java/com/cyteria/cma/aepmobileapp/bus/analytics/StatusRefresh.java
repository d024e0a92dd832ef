package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.SessionStatus;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event triggered when a user refreshes the status on the outage landing page.
 */
@Name("status_refresh")
@EqualsAndHashCode(callSuper = true)
@Data
public class StatusRefresh extends UserEvent {

    /**
     * Constructs a new StatusRefresh event
     * @param loginState the session state during the refresh
     */
    public StatusRefresh(SessionStatus loginState) {
        // Uses the same fixed outage_landing page as ReportOutageLoggedIn, so both events are
        // attributed to that screen.
        super(loginState, "outage_landing");
    }
}
