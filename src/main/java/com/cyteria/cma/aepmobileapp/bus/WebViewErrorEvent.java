package com.cyteria.cma.aepmobileapp.bus;

/**
 * Signals that a web view failed to load.
 */
public class WebViewErrorEvent {
}
