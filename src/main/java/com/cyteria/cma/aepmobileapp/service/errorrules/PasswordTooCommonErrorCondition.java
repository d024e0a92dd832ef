/*
 * Condition keyed on error code REGUSR-1006 with no subcode. When the handler dispatches to it,
 * its action posts a PasswordTooCommonErrorEvent on the bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.PasswordTooCommonErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class PasswordTooCommonErrorCondition extends ErrorCondition {
    /**
     * ResponseKey turns this null into an empty subcode, so the key matches a service error with
     * code REGUSR-1006 and a null or empty subcode.
     */
    public static final String SUB_CODE = null;
    public static final String ERROR_CODE = "REGUSR-1006";

    /**
     * @param bus event bus the error event is posted to
     */
    public PasswordTooCommonErrorCondition(EventBus bus) {
        super(ERROR_CODE, SUB_CODE, new PasswordTooCommonAction(bus));
    }

    private static class PasswordTooCommonAction extends ErrorHandler {

        public PasswordTooCommonAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PasswordTooCommonErrorEvent());
        }
    }
}
