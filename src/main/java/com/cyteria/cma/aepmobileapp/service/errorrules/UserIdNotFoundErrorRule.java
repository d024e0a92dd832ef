/*
 * Matches code USREMAL-1001 with no sub-code and posts a UserIDNotFoundErrorEvent on the EventBus
 * when fired.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserIDNotFoundErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class UserIdNotFoundErrorRule extends ErrorCondition {

    private final EventBus bus;

    public UserIdNotFoundErrorRule(EventBus bus) {
        super("USREMAL-1001", null,
                new UserIdNotFoundErrorHandler(bus));
        this.bus = bus;
    }

    @Override
    public String toString() {
        // Replaces the @Data toString and prints only the bus, under the label
        // UserIDNotFoundErrorCondition.
        return "UserIDNotFoundErrorCondition(bus=" + getBus() + ")";
    }

    private static class UserIdNotFoundErrorHandler extends ErrorHandler {
        public UserIdNotFoundErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new UserIDNotFoundErrorEvent());
        }
    }
}
