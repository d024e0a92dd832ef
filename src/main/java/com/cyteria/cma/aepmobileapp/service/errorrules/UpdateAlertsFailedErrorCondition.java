/*
 * Default-key condition with neither code nor subcode. Its action posts an
 * UpdateAlertsErrorResponseEvent, and only the action holds the bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsErrorResponseEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * No own fields and callSuper false, so all instances compare equal and share one hash code.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UpdateAlertsFailedErrorCondition extends ErrorCondition {
    public UpdateAlertsFailedErrorCondition(EventBus bus) {
        super(
                (String) null,
                (String) null,
                new UpdateAlertsFailureAction(bus));
    }

    private static class UpdateAlertsFailureAction extends ErrorHandler {

        public UpdateAlertsFailureAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new UpdateAlertsErrorResponseEvent());
        }
    }
}
