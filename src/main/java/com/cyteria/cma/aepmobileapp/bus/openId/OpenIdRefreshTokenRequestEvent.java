/*
 * Network request event that carries a refresh token; @Value makes the field private and final,
 * and @NonFinal keeps the class open to subclasses.
 */
package com.cyteria.cma.aepmobileapp.bus.openId;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class OpenIdRefreshTokenRequestEvent extends NetworkRequestEvent {
    String refreshToken;
}
