/*
 * Handles error code AUTH-1005 for a security-code request. The condition registers the code with
 * no message and an action built from the triggering event. When the action runs, it posts an
 * event that clears the security code for the event's target account. It then posts a notification
 * carrying a call-us dialog, and the dialog's kind depends on the requested command.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.globalstate.ClearSecurityCodeEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsHelpDialog;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import org.greenrobot.eventbus.EventBus;
import app.logout.CallUsLogoutDialog;

public class AuthSecurityCodeErrorCondition extends ErrorCondition {

    public AuthSecurityCodeErrorCondition(EventBus bus, SecurityCodeAwareEvent event) {
        super("AUTH-1005", null, new AuthSecurityCodeErrorAction(bus, event));
    }

    private static class AuthSecurityCodeErrorAction extends ErrorHandler {
        private SecurityCodeAwareEvent event;

        public AuthSecurityCodeErrorAction(EventBus bus, SecurityCodeAwareEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void handle() {
            // This is posted before the dialog notification and reads the account from the stored
            // event, so the event must be non-null when handle runs.
            bus.post(new ClearSecurityCodeEvent(event.getAccountToSwitchTo()));

            BaseActionDialog callUsDialog;
            // Only the LOGOUT command picks the logout dialog; any other command, null included,
            // falls through to the help dialog.
            if (event.getSecurityCodeCommand() == SecurityCodeAction.LOGOUT) {
                callUsDialog = new CallUsLogoutDialog();
            }
            else {
                callUsDialog = new CallUsHelpDialog();
            }
            bus.post(new NotificationEvent(callUsDialog));
        }
    }
}
