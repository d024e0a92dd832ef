/*
 * Network response event carrying one final PaymentActivityResponse, which Lombok's generated
 * constructor sets; equality also compares the parent's fields.
 */
package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentActivityResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PaymentActivityResponseEvent extends NetworkResponseEvent {

    private final PaymentActivityResponse response;

}
