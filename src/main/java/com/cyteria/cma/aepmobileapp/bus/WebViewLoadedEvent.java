package com.cyteria.cma.aepmobileapp.bus;

/**
 * Signals that a web view finished loading.
 */
public class WebViewLoadedEvent {
}
