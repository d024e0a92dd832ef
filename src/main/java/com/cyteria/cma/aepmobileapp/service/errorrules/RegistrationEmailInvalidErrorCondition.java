package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.RegistrationEmailInvalidErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class RegistrationEmailInvalidErrorCondition extends ErrorCondition {
    public static final String SUB_CODE = null;
    public static final String ERROR_CODE = "REGUSR-1011";

    /**
     * @param bus event bus the error event is posted to
     */
    public RegistrationEmailInvalidErrorCondition(EventBus bus) {
        // Null is passed directly rather than SUB_CODE; both give an empty sub code, so only
        // REGUSR-1011 without a sub code matches.
        super(ERROR_CODE, null, new RegistrationEmailInvalidAction(bus));
    }

    private static class RegistrationEmailInvalidAction extends ErrorHandler {

        /**
         * @param bus event bus the error event is posted to
         */
        public RegistrationEmailInvalidAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new RegistrationEmailInvalidErrorEvent());
        }
    }
}
