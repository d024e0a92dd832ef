package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

/**
 * Request to renew the access token.
 *
 */
public class RenewAccessTokenRequestEvent extends NetworkRequestEvent {
}
