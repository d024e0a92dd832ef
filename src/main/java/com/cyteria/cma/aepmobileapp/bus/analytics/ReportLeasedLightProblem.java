package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/**
 * Event triggered when a user submits a leased light problem report
 */
@Name("report_leased_light_problem")
@EqualsAndHashCode(callSuper = true)
public class ReportLeasedLightProblem extends UserEvent {
    /**
     * The caller supplies the page name, so one event type serves every screen that submits this
     * report.
     */
    public ReportLeasedLightProblem(LoginState loginState, String pageName) {
        super(loginState, pageName);
    }
}
