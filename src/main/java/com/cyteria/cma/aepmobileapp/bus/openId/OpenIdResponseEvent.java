/*
 * Immutable event that carries one OAuthToken, with its getter, equals and toString generated by
 * Lombok @Value.
 */
package com.cyteria.cma.aepmobileapp.bus.openId;

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class OpenIdResponseEvent {
    OAuthToken token;
}
