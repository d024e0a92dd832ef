/*
 * Responds to error code CXI-1005 by clearing the stored security code and then showing a call-us
 * dialog. The handler keeps the SecurityCodeAwareEvent given at construction, so each rule
 * instance serves one request and reads that event's account and command only when it fires.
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

public class ClearSecurityCodeErrorRule extends ErrorCondition {

    public ClearSecurityCodeErrorRule(EventBus bus, SecurityCodeAwareEvent event) {
        super("CXI-1005", null,
                new ClearSecurityCodeErrorHandler(bus, event));
    }

    private static class ClearSecurityCodeErrorHandler extends ErrorHandler {

        private SecurityCodeAwareEvent event;

        public ClearSecurityCodeErrorHandler(EventBus bus, SecurityCodeAwareEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void handle() {
            // The clear event is posted before the dialog notification and carries the account the
            // user was switching to.
            bus.post(new ClearSecurityCodeEvent(event.getAccountToSwitchTo()));

            final BaseActionDialog dialog;

            // Only a LOGOUT command gets the logout dialog; every other command, including null,
            // falls to the help dialog.
            if (event.getSecurityCodeCommand() == SecurityCodeAction.LOGOUT) {
                dialog = new CallUsLogoutDialog();
            } else {
                dialog = new CallUsHelpDialog();
            }

            bus.post(new NotificationEvent(dialog));
        }
    }
}
