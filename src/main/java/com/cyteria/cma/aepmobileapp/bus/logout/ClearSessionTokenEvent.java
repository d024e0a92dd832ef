package com.cyteria.cma.aepmobileapp.bus.logout;

/**
 * Clear the user session token
 */
public class ClearSessionTokenEvent {
}
