/*
 * Matches code CXI-1004 and posts a SecurityCodeRequiredEvent that carries the triggering
 * SecurityCodeAwareEvent together with an action chosen from it.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import org.greenrobot.eventbus.EventBus;

public class SecurityCodeRequiredErrorRule extends ErrorCondition {

    public SecurityCodeRequiredErrorRule(EventBus bus, SecurityCodeAwareEvent event) {
        super("CXI-1004", null,
                new SecurityCodeRequiredErrorHandler(bus, event));
    }

    private static class SecurityCodeRequiredErrorHandler extends ErrorHandler {

        private SecurityCodeAwareEvent event;

        public SecurityCodeRequiredErrorHandler(EventBus bus, SecurityCodeAwareEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void handle() {
            // The event's own command is used only when an account to switch to is set; otherwise
            // the action is RETURN_TO_TARGET, so an event with command LOGOUT but no account still
            // yields RETURN_TO_TARGET.
            SecurityCodeAction action = event.getAccountToSwitchTo() != null
                    ? event.getSecurityCodeCommand()
                    : SecurityCodeAction.RETURN_TO_TARGET;
            bus.post(new SecurityCodeRequiredEvent(event, action));
        }
    }
}
