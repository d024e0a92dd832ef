/*
 * Turns a cancel payment plan failure into a CancelPaymentPlanErrorEvent on the EventBus; the rule
 * passes null code and sub-code to ErrorCondition and leaves all the work to its private handler.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.autopay.CancelPaymentPlanErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides logic for cancel payment plan error
 */
@Data
public class CancelPaymentPlanErrorRule extends ErrorCondition {

    private EventBus bus;
    public CancelPaymentPlanErrorRule(EventBus bus) {
        super(null, null, new CancelPaymentPlanErrorHandler(bus));
        this.bus = bus;
    }

    @Override
    public String toString() {
        return "CancelPaymentPlanErrorCondition(bus=" + getBus() + ")";
    }

    /**
     * Handler for the {@link CancelPaymentPlanErrorRule}
     */
    private static class CancelPaymentPlanErrorHandler extends ErrorHandler {

        public CancelPaymentPlanErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new CancelPaymentPlanErrorEvent());
        }
    }
}
