package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.SessionStatus;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event triggered when a user opts to report a power outage
 * The relevant session status is expected here
 */
@Name("report_outage_logged_in")
@EqualsAndHashCode(callSuper = true)
@Data
public class ReportOutageLoggedIn extends UserEvent {

    /**
     * Stored as the text from CommonUtils.yesNo rather than as a boolean, under the annotated name
     * isSCB.
     */
    @Name("isSCB")
    protected final String isSCB;

    public ReportOutageLoggedIn(SessionStatus loginState, boolean isSCB) {
        // The page is always outage_landing, the same as StatusRefresh.
        super(loginState, "outage_landing");
        this.isSCB = CommonUtils.yesNo(isSCB);
    }
}
