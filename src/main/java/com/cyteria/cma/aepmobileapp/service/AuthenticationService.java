/*
 * Renews an access token: on success it publishes the new token, then re-posts the stored request
 * event on the bus. Expired-token errors go through an added error condition on top of the base
 * rules.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.TokenResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.TokenExpiredErrorCondition;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationService extends BaseNetworkService<TokenResponse, RenewAccessTokenResponse> {

    public AuthenticationService(final EventBus newBus, final NetworkRequestEvent newNetworkRequestEvent) {
        super(newBus, newNetworkRequestEvent);
    }

    private void postNetworkRequestEvent() {
        bus.post(getNetworkRequestEvent());
    }

    @Override
    public void onUnauthorized() {
        this.rules.register(new TokenExpiredErrorCondition(bus));
    }

    @Override
    public void onSuccess(final RenewAccessTokenResponse response) {
        // Posted before the request event, so the new token reaches subscribers first in posting
        // order.
        bus.post(new NewPersistTokenEvent(response.getToken()));
        postNetworkRequestEvent();
    }
}
