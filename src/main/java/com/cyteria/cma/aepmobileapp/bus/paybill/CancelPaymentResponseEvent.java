package com.cyteria.cma.aepmobileapp.bus.paybill;

/**
 * This is the cancelled payment response for the cancellation of a pending payment.
 */
public class CancelPaymentResponseEvent {
}
