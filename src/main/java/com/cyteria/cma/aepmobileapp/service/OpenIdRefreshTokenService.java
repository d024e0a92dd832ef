/*
 * The constructor hands the bus and the refresh request event to BaseNetworkService. CONVERTER
 * maps a TokenResponse to its OAuthToken, and onSuccess posts that token on the bus.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.openId.OpenIdRefreshTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.openId.OpenIdRefreshTokenResponseEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.network.authentication.TokenResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback of OpenIdService's refresh grant: posts the renewed token as an
 * OpenIdRefreshTokenResponseEvent.
 */
public class OpenIdRefreshTokenService extends BaseNetworkService<TokenResponse, OAuthToken> {

    /**
     * Method reference that takes the OAuthToken out of the TokenResponse; it is static so it can
     * be used without an instance.
     */
    public static final ApiCallback.ResponseConverter<TokenResponse, OAuthToken> CONVERTER = TokenResponse::getToken;

    public OpenIdRefreshTokenService(EventBus bus, OpenIdRefreshTokenRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    @Override
    public void onSuccess(OAuthToken token) {
        // The token is posted unchanged on the bus that was given to the constructor.
        bus.post(new OpenIdRefreshTokenResponseEvent(token));
    }
}
