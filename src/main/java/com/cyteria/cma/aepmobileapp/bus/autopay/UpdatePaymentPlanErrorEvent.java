/*
 * Data-less event class; equality falls back to object identity.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

public class UpdatePaymentPlanErrorEvent {

}
