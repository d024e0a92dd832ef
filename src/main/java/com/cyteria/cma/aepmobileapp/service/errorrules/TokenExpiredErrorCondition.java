/*
 * Default-key condition with neither code nor subcode. Its action posts a LogoutRequestEvent and
 * then a TokenExpiredErrorEvent on the same bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.TokenExpiredErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TokenExpiredErrorCondition extends ErrorCondition {
    private final EventBus bus;

    public TokenExpiredErrorCondition(EventBus bus) {
        // Null code and subcode place this on the default key, which it shares with any other
        // codeless condition registered on the same handler, where the later registration replaces
        // the earlier.
        super((String) null,
                (String) null,
                new TokenExpiredAction(bus));
        this.bus = bus;
    }

    private static class TokenExpiredAction extends ErrorHandler {

        public TokenExpiredAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new LogoutRequestEvent());
            bus.post(new TokenExpiredErrorEvent());
        }
    }
}
