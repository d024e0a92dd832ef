package com.cyteria.cma.aepmobileapp.bus.paybill;

import lombok.Data;

/**
 * Event to utilize when a duplicate payment error happens
 */
@Data
public class DuplicatePaymentErrorEvent {

}
