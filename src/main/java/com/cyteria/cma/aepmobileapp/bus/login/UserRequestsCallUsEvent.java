package com.cyteria.cma.aepmobileapp.bus.login;

/**
 * event sent when the user asks to call us.
 */
public class UserRequestsCallUsEvent {
}
