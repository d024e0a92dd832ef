package com.cyteria.cma.aepmobileapp.bus.loginhelp;

/**
 * Indicates the user has requested login help
 */
public class UserRequestsLoginHelpEvent {
}
