/*
 * Fieldless event type; with no fields, Lombok's generated equals treats any two instances as
 * equal.
 */
package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import lombok.Data;

@Data
public class BillingHistoryErrorEvent {
}
