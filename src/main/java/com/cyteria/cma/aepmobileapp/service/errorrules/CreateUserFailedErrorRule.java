/*
 * Maps a failed user creation to a CreateUserFailedErrorEvent posted on the EventBus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserFailedErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class CreateUserFailedErrorRule extends ErrorCondition {

    /**
     * Both constants are null and go straight to the ErrorCondition constructor, so this rule's
     * code and sub-code are both null.
     */
    public static final String SUB_CODE = null;
    public static final String ERROR_CODE = null;

    public CreateUserFailedErrorRule(EventBus bus) {
        super(ERROR_CODE, SUB_CODE,
                new CreateUserFailedErrorHandler(bus));
    }

    private static class CreateUserFailedErrorHandler extends ErrorHandler {
        public CreateUserFailedErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new CreateUserFailedErrorEvent());
        }
    }
}
