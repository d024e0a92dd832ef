/*
 * Default-key condition with neither code nor subcode. Its action posts a
 * UserDetailsFailureErrorEvent. The bus is also stored on the condition, so Lombok's equals
 * compares instances by bus alone.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.rememberme.UserDetailsFailureErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UserDetailsFailureErrorCondition extends ErrorCondition {

    private final EventBus bus;

    public UserDetailsFailureErrorCondition(EventBus bus) {
        // Null code and subcode become empty strings in ResponseKey, placing this condition on the
        // handler's fallback key.
        super((String) null,
                (String) null,
                (ErrorHandler) new UserDetailsFailureAction(bus));
        this.bus = bus;
    }

    private static class UserDetailsFailureAction extends ErrorHandler {
        public UserDetailsFailureAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new UserDetailsFailureErrorEvent());
        }
    }
}
