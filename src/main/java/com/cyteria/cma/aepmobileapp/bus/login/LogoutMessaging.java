/*
 * Enum of four constants naming which message accompanies a logout.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

public enum LogoutMessaging {
    NO_MESSAGE,
    PREPAY_NOT_SUPPORTED_MESSAGE,
    SESSION_INVALIDATED,
    NO_SESSION
}
