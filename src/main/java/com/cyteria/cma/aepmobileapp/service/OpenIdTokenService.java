/*
 * Pairs the password-grant request event with the shared bus through BaseNetworkService. CONVERTER
 * reduces a TokenResponse to its OAuthToken, and onSuccess posts that token.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.openId.OpenIdRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.openId.OpenIdResponseEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.network.authentication.TokenResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback of OpenIdService's password grant: posts the token it got as an OpenIdResponseEvent.
 */
public class OpenIdTokenService extends BaseNetworkService<TokenResponse, OAuthToken> {

    /**
     * Static method reference that takes the OAuthToken out of a TokenResponse.
     */
    public static final ApiCallback.ResponseConverter<TokenResponse, OAuthToken> CONVERTER = TokenResponse::getToken;

    public OpenIdTokenService(EventBus bus, OpenIdRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    @Override
    public void onSuccess(OAuthToken token) {
        // The token goes out unchanged, on the bus given to the constructor.
        bus.post(new OpenIdResponseEvent(token));
    }
}
