package com.cyteria.cma.aepmobileapp.bus.paperless;

/**
 * Hide the paperless terms
 */
public class HidePaperlessTermsEvent {
}
