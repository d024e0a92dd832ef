/*
 * Maps error code AUTH-1001 to a token renewal. The action keeps the network request event that
 * hit the error and, when run, wraps it in a RenewAccessTokenWithRetryRequestEvent, so the renewal
 * handler receives the failed request.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenWithRetryRequestEvent;

import org.greenrobot.eventbus.EventBus;

public class RenewAccessTokenErrorCondition extends ErrorCondition {

    public RenewAccessTokenErrorCondition(EventBus bus, NetworkRequestEvent event) {
        super("AUTH-1001", null, new RenewAccessTokenErrorAction(bus, event));
    }

    private static class RenewAccessTokenErrorAction extends ErrorHandler {
        private NetworkRequestEvent event;

        public RenewAccessTokenErrorAction(EventBus bus, NetworkRequestEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void handle() {
            // The stored request is passed on as it stands, not copied or rebuilt here.
            bus.post(new RenewAccessTokenWithRetryRequestEvent(event));
        }
    }
}
