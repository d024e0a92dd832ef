package com.cyteria.cma.aepmobileapp.bus.security;

/**
 * Dismiss the security code view
 *
 */
public class DismissSecurityCodeViewEvent {
}
