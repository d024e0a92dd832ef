package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/**
 * Event triggered when a user submits a street light problem report
 */
@Name("report_street_light_problem")
@EqualsAndHashCode(callSuper = true)
public class ReportStreetLightProblem extends UserEvent {

    /**
     * The page name is passed through as given, so each calling screen reports its own page.
     */
    public ReportStreetLightProblem(LoginState loginState, String pageName) {
        super(loginState, pageName);
    }
}
