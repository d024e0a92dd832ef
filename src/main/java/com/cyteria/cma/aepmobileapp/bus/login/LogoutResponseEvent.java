package com.cyteria.cma.aepmobileapp.bus.login;

/**
 * event to acknowledge logout request was successful.
 */
public class LogoutResponseEvent {
}
