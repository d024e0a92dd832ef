/*
 * Empty event class without Lombok, so equality is object identity.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

public class CancelPaymentPlanErrorEvent {
}
