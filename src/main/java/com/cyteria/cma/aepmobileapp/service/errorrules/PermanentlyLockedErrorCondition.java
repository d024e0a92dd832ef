/*
 * Condition keyed on login error LOGIN-1003 with no subcode. Its action reports the lock by
 * posting a LoginFailureEvent that carries the same code.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.login.LoginFailureEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Getter
@ToString
public class PermanentlyLockedErrorCondition extends ErrorCondition {
    /**
     * One constant serves as both the registration key and the event payload, so the two cannot
     * drift apart.
     */
    private static final String PERMANENTLY_LOCKED_ERROR_CODE = "LOGIN-1003";
    private EventBus bus;

    public PermanentlyLockedErrorCondition(EventBus bus) {
        super(PERMANENTLY_LOCKED_ERROR_CODE, null, new PermanentlyLockedAction(bus));
        this.bus = bus;
    }

    private static class PermanentlyLockedAction extends ErrorHandler {

        public PermanentlyLockedAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new LoginFailureEvent(PERMANENTLY_LOCKED_ERROR_CODE));
        }
    }
}
