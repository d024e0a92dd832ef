/*
 * Default-key condition with neither code nor subcode. Its action posts an
 * UpdatePaymentPlanErrorEvent. The bus is also kept on the condition for Lombok's getter, equals
 * and toString.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.autopay.UpdatePaymentPlanErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UpdatePaymentPlanErrorCondition extends ErrorCondition {

    /**
     * Used only by Lombok's generated members. Posting goes through the bus handed to the action.
     */
    private final EventBus bus;

    public UpdatePaymentPlanErrorCondition(EventBus bus) {
        super(
                (String) null,
                (String) null,
                new UpdatePaymentPlanAction(bus));
        this.bus = bus;
    }

    private static class UpdatePaymentPlanAction extends ErrorHandler {

        public UpdatePaymentPlanAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new UpdatePaymentPlanErrorEvent());
        }
    }
}
