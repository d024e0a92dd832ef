package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;

/**
 * Request to renew the access token, carrying the request that failed before.
 */
@Data
public class RenewAccessTokenWithRetryRequestEvent {

    /**
     * Unlike RenewAccessTokenRequestEvent, this does not extend NetworkRequestEvent; it only holds
     * the failed request.
     */
    private final NetworkRequestEvent previouslyFailedRequestEvent;

    public RenewAccessTokenWithRetryRequestEvent(NetworkRequestEvent previouslyFailedRequestEvent) {
        this.previouslyFailedRequestEvent = previouslyFailedRequestEvent;
    }

}
