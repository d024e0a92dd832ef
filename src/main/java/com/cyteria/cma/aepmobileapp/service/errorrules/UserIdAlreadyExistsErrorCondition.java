/*
 * Condition keyed on REGUSR-1002 with no subcode. Its action posts a UserIDAlreadyExistsErrorEvent
 * when the handler dispatches to it.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.UserIDAlreadyExistsErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class UserIdAlreadyExistsErrorCondition extends ErrorCondition {
    public static final String SUB_CODE = null;
    /**
     * With the null SUB_CODE normalised to empty, only a service error with this code and a null
     * or empty subcode matches.
     */
    public static final String ERROR_CODE = "REGUSR-1002";

    /**
     * @param bus event bus the error event is posted to
     */
    public UserIdAlreadyExistsErrorCondition(EventBus bus) {
        super(ERROR_CODE,
                SUB_CODE,
                new UserIdAlreadyExistsAction(bus));
    }

    private static class UserIdAlreadyExistsAction extends ErrorHandler {

        public UserIdAlreadyExistsAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new UserIDAlreadyExistsErrorEvent());
        }
    }

    /**
     * Only delegates to the superclass dispatch, so the behaviour is that of ErrorCondition.
     */
    @Override
    public void dispatch() {
        super.dispatch();
    }
}
