/*
 * Serializable value object for the confirmation screen. Lombok's @Data generates a constructor
 * for its four final fields, in declaration order, plus getters, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import java.io.Serializable;

import lombok.Data;

/**
 * Payment confirmation parameters
 *
 */
@Data
public class PaymentConfirmationParams implements Serializable  {

    private final boolean queued ;
    private final boolean canceled;
    private final String paymentAmount ;
    private final Double amountPaid ;
}
