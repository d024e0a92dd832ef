/*
 * Maps error code REQUID-1001 to a user-ID recovery failure. When the action runs, it posts a
 * RecoverUserIdFailureResponseEvent carrying that same code, so subscribers can tell this failure
 * apart from others.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdFailureResponseEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok builds getBus, equals, hashCode and toString from the bus field declared here, leaving
 * superclass state out of equality.
 */
@Getter
@EqualsAndHashCode
@ToString
public class InvalidCompanyCodeErrorCondition extends ErrorCondition {
    private static final String ERROR_CODE = "REQUID-1001";
    private EventBus bus;

    public InvalidCompanyCodeErrorCondition(EventBus bus) {
        super(ERROR_CODE, null, new InvalidCompanyCodeErrorAction(bus));
        this.bus = bus;
    }

    private static class InvalidCompanyCodeErrorAction extends ErrorHandler {
        public InvalidCompanyCodeErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new RecoverUserIdFailureResponseEvent(ERROR_CODE));
        }
    }
}
