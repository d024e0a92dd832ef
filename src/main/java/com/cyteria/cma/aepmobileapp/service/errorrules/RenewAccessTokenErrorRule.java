/*
 * Reacts to code CXI-1001 by posting a RenewAccessTokenWithRetryRequestEvent that wraps the
 * NetworkRequestEvent given at construction, so each rule instance is tied to one request.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenWithRetryRequestEvent;

import org.greenrobot.eventbus.EventBus;

public class RenewAccessTokenErrorRule extends ErrorCondition {

    public RenewAccessTokenErrorRule(EventBus bus, NetworkRequestEvent event) {
        super("CXI-1001", null, new RenewAccessTokenErrorHandler(bus, event));
    }

    private static class RenewAccessTokenErrorHandler extends ErrorHandler {

        private NetworkRequestEvent event;

        public RenewAccessTokenErrorHandler(EventBus bus, NetworkRequestEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void handle() {
            // The original request event is passed on as is, so subscribers receive the same
            // object that triggered the error.
            bus.post(new RenewAccessTokenWithRetryRequestEvent(event));
        }
    }
}
