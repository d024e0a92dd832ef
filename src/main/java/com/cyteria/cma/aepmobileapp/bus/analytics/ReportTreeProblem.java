package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/**
 * Event triggered when a user submits a tree problem report
 */
@Name("report_tree_problem")
@EqualsAndHashCode(callSuper = true)
public class ReportTreeProblem extends UserEvent {

    /**
     * The caller provides the page name; nothing here checks or changes it.
     */
    public ReportTreeProblem(LoginState loginState, String pageName) {
        super(loginState, pageName);
    }
}
