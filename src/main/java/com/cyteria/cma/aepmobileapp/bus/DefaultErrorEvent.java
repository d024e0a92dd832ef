package com.cyteria.cma.aepmobileapp.bus;

/**
 * Signals that the default error should be shown.
 */
public class DefaultErrorEvent {
}
