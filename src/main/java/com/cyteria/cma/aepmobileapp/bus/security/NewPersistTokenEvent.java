package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;

import lombok.Data;

/**
 * This event is posted when the retrieved authorization token must be persisted
 *
 */
@Data
public class NewPersistTokenEvent {

    private final OAuthToken token;

    public NewPersistTokenEvent(OAuthToken token){
        this.token = token;
    }
}
