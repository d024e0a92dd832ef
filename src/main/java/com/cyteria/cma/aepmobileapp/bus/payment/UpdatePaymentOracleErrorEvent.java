/*
 * Empty event class without Lombok, so instances use Object identity for equals and hashCode.
 */
package com.cyteria.cma.aepmobileapp.bus.payment;

public class UpdatePaymentOracleErrorEvent {
}
