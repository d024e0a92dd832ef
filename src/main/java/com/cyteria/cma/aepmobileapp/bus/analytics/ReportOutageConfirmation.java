/*
 * Alert analytics event named report_outage_confirmation that carries only the login state.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event triggered when a user submits an outage report
 */
@Name("report_outage_confirmation")
@EqualsAndHashCode(callSuper = true)
@Data
public class ReportOutageConfirmation extends AlertEvent {

    public ReportOutageConfirmation(LoginState loginState) {
        // The second argument is fixed to the same text as the @Name value, so callers cannot
        // choose it.
        super(loginState, "report_outage_confirmation");
    }
}
