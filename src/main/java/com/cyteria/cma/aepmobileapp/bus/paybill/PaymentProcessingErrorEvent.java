package com.cyteria.cma.aepmobileapp.bus.paybill;

import lombok.Data;

/**
 * Event to utilize when a payment processing error happens
 */
@Data
public class PaymentProcessingErrorEvent {

}
