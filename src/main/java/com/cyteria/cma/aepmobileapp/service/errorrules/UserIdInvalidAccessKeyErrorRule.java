/*
 * Matches code REGUSR-1000 with a null sub-code and posts a UserIDInvalidAccessKeyErrorEvent when
 * fired.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.UserIDInvalidAccessKeyErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class UserIdInvalidAccessKeyErrorRule extends ErrorCondition {

    /**
     * Public so that CreateUserMultipleErrorsRule can build the same key and dispatch this rule
     * from its own combined check.
     */
    public static final String SUB_CODE = null;
    public static final String ERROR_CODE = "REGUSR-1000";

    /**
     * Takes only the bus; the code and sub-code come from the constants above.
     */
    public UserIdInvalidAccessKeyErrorRule(EventBus bus ) {
        super(ERROR_CODE, SUB_CODE,
                new UserIdInvalidAccessKeyErrorHandler(bus));
    }

    private static class UserIdInvalidAccessKeyErrorHandler extends ErrorHandler {
        public UserIdInvalidAccessKeyErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new UserIDInvalidAccessKeyErrorEvent());
        }
    }
}
