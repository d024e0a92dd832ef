/*
 * Enum of five constants naming where navigation goes after logout.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

public enum LogoutNavigation {
    DO_NOTHING,
    CALL_US,
    GO_BACK,
    OKTA_LOGIN,
    LEGACY_LOGIN
}
