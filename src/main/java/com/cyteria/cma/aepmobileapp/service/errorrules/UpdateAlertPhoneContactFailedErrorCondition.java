/*
 * Default-key condition with neither code nor subcode. Its action posts an
 * UpdateAlertPhoneContactFailureEvent, and only the action holds the bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertPhoneContactFailureEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The class declares no fields and equals ignores superclass state, so any two instances of it
 * compare equal under the Lombok-generated equals.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UpdateAlertPhoneContactFailedErrorCondition extends ErrorCondition {
    public UpdateAlertPhoneContactFailedErrorCondition(EventBus bus) {
        super(
                (String) null,
                (String) null,
                new UpdateAlertPhoneContactFailureAction(bus));
    }

    private static class UpdateAlertPhoneContactFailureAction extends ErrorHandler {

        public UpdateAlertPhoneContactFailureAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new UpdateAlertPhoneContactFailureEvent());
        }
    }
}
