/*
 * Builds an ErrorCondition from the string "FSRV-116", null and a handler. The EventBus and
 * NetworkRequestEvent given to the constructor are both handed straight to that handler, which
 * stores the request event in its own field and uses the bus when handle runs.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.InvalidAuthorizationTokenErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles error code "FSRV-116" by posting an
 * InvalidAuthorizationTokenErrorEvent.
 */
public class InvalidAuthorizationTokenErrorCondition extends ErrorCondition {
    public InvalidAuthorizationTokenErrorCondition(EventBus bus, NetworkRequestEvent event) {
        super("FSRV-116",
                null,
                new InvalidAuthorizationTokenEventPoster(bus, event));
    }

    private static class InvalidAuthorizationTokenEventPoster extends ErrorHandler {
        private NetworkRequestEvent event;

        public InvalidAuthorizationTokenEventPoster(EventBus bus, NetworkRequestEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void handle() {
            // A new event object is created on every call, so repeated handling posts separate
            // instances rather than reusing one.
            bus.post(new InvalidAuthorizationTokenErrorEvent());
        }
    }
}
