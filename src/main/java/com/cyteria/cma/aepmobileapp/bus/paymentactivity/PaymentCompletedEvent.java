package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import lombok.Data;

/**
 *  Event signalling that payment has been completed.
 */
@Data
public class PaymentCompletedEvent {
}
