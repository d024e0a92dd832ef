/*
 * Matches code SRCH-2000 with no sub-code and, when fired, posts a FindAccountServiceErrorEvent on
 * the EventBus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountServiceErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class FindAccountServiceErrorRule extends ErrorCondition {

    private static final String FIND_ACCOUNT_SERVICE_ERROR_CODE = "SRCH-2000";

    public FindAccountServiceErrorRule(EventBus bus) {
        super(FIND_ACCOUNT_SERVICE_ERROR_CODE, null, new FindAccountServiceErrorHandler(bus));
    }

    /**
     * As a static nested class, the handler reaches the bus only through the field ErrorHandler
     * stores, never through the rule.
     */
    private static class FindAccountServiceErrorHandler extends ErrorHandler {
        public FindAccountServiceErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new FindAccountServiceErrorEvent());
        }
    }
}
