/*
 * Fieldless marker event; instances keep Object's identity-based equality.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

public class DisplayPaymentActivityEvent {
}
