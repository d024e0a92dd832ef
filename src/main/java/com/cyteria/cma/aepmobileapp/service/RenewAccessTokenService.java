/*
 * Renews the access token: on success it posts a NewPersistTokenEvent carrying the new token and
 * then a GetTokenResponseEvent, while an unauthorized reply registers a
 * TokenExpiredErrorCondition.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.security.GetTokenResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.TokenResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.TokenExpiredErrorCondition;

import org.greenrobot.eventbus.EventBus;

public class RenewAccessTokenService extends BaseNetworkService<TokenResponse, RenewAccessTokenResponse> {

    public RenewAccessTokenService(EventBus bus,
                                   RenewAccessTokenRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    @Override
    public void onUnauthorized() {
        rules.register(new TokenExpiredErrorCondition(bus));
    }

    @Override
    public void onSuccess(RenewAccessTokenResponse serviceResponse) {

        // The persist event is posted first, so the new token is handed off before listeners learn
        // that the renewal finished.
        bus.post(new NewPersistTokenEvent(serviceResponse.getToken()));

        bus.post(new GetTokenResponseEvent());
    }
}
