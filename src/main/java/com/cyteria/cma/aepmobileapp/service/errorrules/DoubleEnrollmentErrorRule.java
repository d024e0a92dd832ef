/*
 * Matches code ENRLEBIL-1999 with sub-code ENABL-1005 and, when fired, hides the loading indicator
 * and shows a DoubleEnrollmentDialog, both through the EventBus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;

import errordialogs.DoubleEnrollmentDialog;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class DoubleEnrollmentErrorRule extends ErrorCondition {

    private final EventBus bus;
    private static final String DOUBLE_ENROLLMENT_ERROR_CODE = "ENRLEBIL-1999";

    /**
     * Matches the double enrollment error code and subcode.
     */
    public DoubleEnrollmentErrorRule(EventBus bus) {
        super(DOUBLE_ENROLLMENT_ERROR_CODE, "ENABL-1005",
                new DoubleEnrollmentErrorRule.DoubleEnrollmentErrorHandler(bus));
        this.bus = bus;
    }

    @Override
    public String toString() {
        // Replaces the toString that @Data would generate and prints only the bus, under the label
        // DoubleEnrollmentErrorCondition.
        return "DoubleEnrollmentErrorCondition(bus=" + getBus() + ")";
    }

    /**
     * Double Enrollment Error Handler
     */
    private static class DoubleEnrollmentErrorHandler extends ErrorHandler {

        public DoubleEnrollmentErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            // Two posts in a fixed order: the hide request first, then the notification carrying
            // the dialog.
            bus.post(new HideLoadingIndicatorEvent());
            bus.post(new NotificationEvent(new DoubleEnrollmentDialog()));
        }
    }
}
