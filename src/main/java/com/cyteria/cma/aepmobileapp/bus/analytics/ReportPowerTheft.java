package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/**
 * Event triggered when a user submits a power theft report
 */
@Name("report_power_theft")
@EqualsAndHashCode(callSuper = true)
public class ReportPowerTheft extends UserEvent {

    /**
     * The page name is passed through unchanged, so each calling screen reports its own page.
     */
    public ReportPowerTheft(LoginState loginState, String pageName) {
        super(loginState, pageName);
    }
}
