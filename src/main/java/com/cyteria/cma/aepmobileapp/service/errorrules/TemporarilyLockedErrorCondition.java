/*
 * Condition keyed on LOGIN-1002 with no subcode. Its action posts a LoginFailureEvent carrying
 * that code. Lombok's @Data adds a getter and toString for the stored bus, and equals compares
 * only that field, not superclass state.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.login.LoginFailureEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TemporarilyLockedErrorCondition extends ErrorCondition {
    /**
     * Shared by the registration key and the failure event payload.
     */
    private static final String TEMPORARILY_LOCKED_ERROR_CODE = "LOGIN-1002";
    private final EventBus bus;

    public TemporarilyLockedErrorCondition(EventBus bus) {
        super(TEMPORARILY_LOCKED_ERROR_CODE, null, new TemporarilyLockedAction(bus));
        this.bus = bus;
    }

    private static class TemporarilyLockedAction extends ErrorHandler {

        public TemporarilyLockedAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new LoginFailureEvent(TEMPORARILY_LOCKED_ERROR_CODE));
        }
    }
}
