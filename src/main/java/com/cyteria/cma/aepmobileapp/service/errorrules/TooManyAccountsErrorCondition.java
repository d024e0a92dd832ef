/*
 * Condition keyed on SRCH-1005 with no subcode. Its action posts a TooManyAccountsErrorEvent.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.account.TooManyAccountsErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TooManyAccountsErrorCondition extends ErrorCondition {
    private final EventBus bus;

    public TooManyAccountsErrorCondition(EventBus bus) {
        // Matches a service error with code SRCH-1005 whose subcode is null or empty, since
        // ResponseKey turns the null here into an empty string.
        super("SRCH-1005",
                (String) null,
                new TooManyAccountsAction(bus));
        this.bus = bus;
    }

    private static class TooManyAccountsAction extends ErrorHandler {

        public TooManyAccountsAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new TooManyAccountsErrorEvent());
        }
    }
}
