/*
 * Analytics event named report_outage, built from the session's login state and the page it was
 * raised from, both passed straight to UserEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("report_outage")
public class ReportOutage extends UserEvent {

    public ReportOutage(LoginState loginState, String pageName) {
        super(loginState, pageName);
    }
}
