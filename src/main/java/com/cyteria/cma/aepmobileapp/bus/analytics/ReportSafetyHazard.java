package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/**
 * Event triggered when a user submits a safety hazard report
 */
@Name("report_safety_hazard")
@EqualsAndHashCode(callSuper = true)
public class ReportSafetyHazard extends UserEvent {

    /**
     * The page name comes from the caller, so any screen can submit this report.
     */
    public ReportSafetyHazard(LoginState loginState, String pageName) {
        super(loginState, pageName);
    }
}
