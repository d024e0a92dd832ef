/*
 * Posts an EnergyUsageErrorEvent on the EventBus when fired; the rule is built with null code and
 * sub-code and a handler that captures the bus at construction.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.energy.EnergyUsageErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class EnergyUsageErrorRule extends ErrorCondition {

    private EventBus bus;

    public EnergyUsageErrorRule(EventBus bus) {
        super(null, null, new EnergyUsageErrorHandler(bus));
        this.bus = bus;
    }

    @Override
    public String toString() {
        // Replaces the toString that @Data would generate, printing only the bus under the label
        // EnergyUsageErrorCondition.
        return "EnergyUsageErrorCondition(bus=" + getBus() + ")";
    }

    private static class EnergyUsageErrorHandler extends ErrorHandler {
        public EnergyUsageErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new EnergyUsageErrorEvent());
        }
    }
}
