/*
 * Immutable event that carries one OAuthToken; Lombok @Value supplies its constructor and getter.
 */
package com.cyteria.cma.aepmobileapp.bus.openId;

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class OpenIdRefreshTokenResponseEvent {
    OAuthToken token;
}
