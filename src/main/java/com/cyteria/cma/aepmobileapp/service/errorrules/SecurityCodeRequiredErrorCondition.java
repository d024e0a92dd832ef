/*
 * Condition keyed on AUTH-1004 that remembers the request event which raised the error. Its action
 * posts a SecurityCodeRequiredEvent pairing that event with a SecurityCodeAction chosen from it.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import org.greenrobot.eventbus.EventBus;

public class SecurityCodeRequiredErrorCondition extends ErrorCondition {
    /**
     * @param bus    event bus the security code event is posted to
     * @param source original request event that prompted the error condition
     */
    public SecurityCodeRequiredErrorCondition(EventBus bus, SecurityCodeAwareEvent source) {
        super("AUTH-1004", null, new SecurityCodeRequiredAction(bus, source));
    }

    private static class SecurityCodeRequiredAction extends ErrorHandler {
        /**
         * Kept so the posted event can carry the source request back to subscribers.
         */
        private SecurityCodeAwareEvent event;

        public SecurityCodeRequiredAction(EventBus bus, SecurityCodeAwareEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void handle() {
            // With no account to switch to, the action is always RETURN_TO_TARGET. Otherwise the
            // source event's own security code command is passed on.
            SecurityCodeAction action = this.event.getAccountToSwitchTo() == null
                                        ? SecurityCodeAction.RETURN_TO_TARGET
                                        : this.event.getSecurityCodeCommand();

            bus.post(new SecurityCodeRequiredEvent(this.event, action));
        }
    }
}
