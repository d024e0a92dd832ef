/*
 * Maps error code REQUID-1000 to a user-ID recovery failure. It posts the same event type as the
 * REQUID-1001 condition, so subscribers must use the carried code to tell an email failure from a
 * company-code failure.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdFailureResponseEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok derives getBus, equals, hashCode and toString from this class's bus field alone.
 */
@Getter
@EqualsAndHashCode
@ToString
public class InvalidEmailErrorCondition extends ErrorCondition  {
    private static final String ERROR_CODE = "REQUID-1000";
    private EventBus bus;

    public InvalidEmailErrorCondition(EventBus bus){
        super(ERROR_CODE, null, new InvalidEmailErrorAction(bus));
        this.bus = bus;
    }

    private static class InvalidEmailErrorAction extends ErrorHandler{
        public InvalidEmailErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new RecoverUserIdFailureResponseEvent(ERROR_CODE));
        }
    }
}
