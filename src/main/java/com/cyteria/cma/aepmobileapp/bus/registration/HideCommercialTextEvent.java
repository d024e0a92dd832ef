/*
 * Empty event type whose class identity is its entire payload.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

public class HideCommercialTextEvent {
}
