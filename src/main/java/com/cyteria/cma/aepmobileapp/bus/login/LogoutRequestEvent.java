package com.cyteria.cma.aepmobileapp.bus.login;

/**
 * event sent for user requesting to log out
 */
public class LogoutRequestEvent {
}
