/*
 * Reports a failed billing history request: the nested handler posts a BillingHistoryErrorEvent on
 * the EventBus whenever the inherited matches or dispatch logic fires it, and the rule passes null
 * for both code and sub-code.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.paymentactivity.BillingHistoryErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class BillingHistoryErrorRule extends ErrorCondition {
    private final EventBus bus;

    public BillingHistoryErrorRule(EventBus bus) {
        super(null, null, new BillingHistoryErrorHandler(bus));
        this.bus = bus;
    }

    @Override
    public String toString() {
        return "BillingHistoryErrorCondition(bus=" + getBus() + ")";
    }

    private static class BillingHistoryErrorHandler extends ErrorHandler {
        public BillingHistoryErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            // This bus is the one passed up to ErrorHandler, not the rule's own field, because a
            // static nested class has no enclosing instance to read.
            bus.post(new BillingHistoryErrorEvent());
        }
    }
}
