package com.cyteria.cma.aepmobileapp.bus.login;

/**
 * event sent to notify a token has expired.
 */
public class TokenExpiredErrorEvent {
}
