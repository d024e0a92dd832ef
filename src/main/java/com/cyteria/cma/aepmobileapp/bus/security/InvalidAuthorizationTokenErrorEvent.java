package com.cyteria.cma.aepmobileapp.bus.security;

import lombok.Data;

/**
 * This event is posted when the authorization token is invalid
 *
 */
@Data
public class InvalidAuthorizationTokenErrorEvent {
}
