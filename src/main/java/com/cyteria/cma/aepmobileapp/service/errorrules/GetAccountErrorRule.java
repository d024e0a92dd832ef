/*
 * Posts a GetAccountErrorEvent on the EventBus when fired; the rule has null code and sub-code and
 * also keeps the bus itself for the generated getter and its toString.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

/**
 * Error rule for a failed account request.
 */
@Data
public class GetAccountErrorRule extends ErrorCondition {
    private EventBus bus;

    public GetAccountErrorRule(EventBus bus) {
        super(null, null, new GetAccountErrorHandler(bus));
        this.bus = bus;
    }

    @Override
    public String toString() {
        // The hand-written toString replaces the @Data version and prints only the bus, under the
        // label GetAccountErrorCondition.
        return "GetAccountErrorCondition(bus=" + getBus() + ")";
    }

    private static class GetAccountErrorHandler extends ErrorHandler {
        public GetAccountErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new GetAccountErrorEvent());
        }
    }
}
