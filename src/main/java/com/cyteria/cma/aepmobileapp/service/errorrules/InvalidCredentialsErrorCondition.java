/*
 * Maps error code LOGIN-1001 to a login failure. The condition registers the code with no message,
 * and its action posts a LoginFailureEvent carrying the same code when it runs.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.login.LoginFailureEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok derives getBus, equals, hashCode and toString from this class's own bus field only, so
 * superclass state is not compared.
 */
@Getter
@EqualsAndHashCode
@ToString
public class InvalidCredentialsErrorCondition extends ErrorCondition {
    private static final String INVALID_CREDENTIALS_ERROR_CODE = "LOGIN-1001";
    private EventBus bus;

    public InvalidCredentialsErrorCondition(EventBus bus) {
        super(INVALID_CREDENTIALS_ERROR_CODE, null, new InvalidCredentialsErrorAction(bus));
        this.bus = bus;
    }

    private static class InvalidCredentialsErrorAction extends ErrorHandler {
        public InvalidCredentialsErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new LoginFailureEvent(INVALID_CREDENTIALS_ERROR_CODE));
        }
    }
}
