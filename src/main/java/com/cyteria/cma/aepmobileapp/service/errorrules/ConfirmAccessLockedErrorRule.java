package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.analytics.manageaccount.ConfirmAccessAlert;
import com.cyteria.cma.aepmobileapp.analytics.manageaccount.ConfirmAccessAlert.ConfirmationErrorType;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;

import errordialogs.ConfirmAccessLockedDialog;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

/**
 * Defines handling for when the user tries to confirm access to their account
 * with incorrect information too many times in a row.
 */
@Data
public class ConfirmAccessLockedErrorRule extends ErrorCondition {

    public ConfirmAccessLockedErrorRule(EventBus bus) {
        // Matches ACCESS-1999 with a null sub-code, unlike the failed-access rule, which carries
        // no code at all.
        super("ACCESS-1999", null, new ConfirmAccessLockedErrorHandler(bus));
    }

    @Override
    public String toString() {
        return "ConfirmAccessLockedErrorCondition()";
    }

    /**
     * Handler for the error.
     */
    private static class ConfirmAccessLockedErrorHandler extends ErrorHandler {

        ConfirmAccessLockedErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            // The analytics alert goes out before the dialog, tagged TOO_MANY_ATTEMPTS to set it
            // apart from the OTHER case.
            bus.post(new ConfirmAccessAlert(ConfirmationErrorType.TOO_MANY_ATTEMPTS));
            bus.post(new NotificationEvent(new ConfirmAccessLockedDialog()));
        }
    }
}
