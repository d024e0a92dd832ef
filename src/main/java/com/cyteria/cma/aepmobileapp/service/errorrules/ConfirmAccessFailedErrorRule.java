/*
 * When fired, posts a ConfirmAccessAlert of type OTHER and then a NotificationEvent wrapping a
 * ConfirmAccessFailedDialog; the rule passes null code and sub-code to ErrorCondition.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.analytics.manageaccount.ConfirmAccessAlert;
import com.cyteria.cma.aepmobileapp.analytics.manageaccount.ConfirmAccessAlert.ConfirmationErrorType;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;

import errordialogs.ConfirmAccessFailedDialog;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

/**
 * Defines handling for when the user tries to confirm access to their account
 * with incorrect information.
 */
@Data
public class ConfirmAccessFailedErrorRule extends ErrorCondition {

    public ConfirmAccessFailedErrorRule(EventBus bus) {
        super(null, null, new ConfirmAccessFailedErrorHandler(bus));
    }

    @Override
    public String toString() {
        // Written by hand, so it names no fields: this class declares none of its own, and the
        // inherited code, sub-code and handler are left out.
        return "ConfirmAccessFailedErrorCondition()";
    }

    /**
     * Handler for the error.
     */
    private static class ConfirmAccessFailedErrorHandler extends ErrorHandler {

        ConfirmAccessFailedErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            // The analytics alert is posted first and the dialog notification second, both on the
            // same bus.
            bus.post(new ConfirmAccessAlert(ConfirmationErrorType.OTHER));
            bus.post(new NotificationEvent(new ConfirmAccessFailedDialog()));
        }
    }
}
