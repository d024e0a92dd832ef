package com.cyteria.cma.aepmobileapp.bus.paybill;

import lombok.Data;

/**
 * Event to utilize when payment processing takes a long time
 */
@Data
public class PaymentProcessingLongTimeEvent {

}
