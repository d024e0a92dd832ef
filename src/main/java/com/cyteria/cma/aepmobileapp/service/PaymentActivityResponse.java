/*
 * Serializable payment-activity record with two terms flags; Lombok generates equals, hashCode and
 * toString over all three fields and getters for the acknowledge flag and the payments.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import app.payment.CMAServicePayment;

/**
 * Response object of Payment Activity.
 */
@EqualsAndHashCode
@ToString
public class PaymentActivityResponse implements Serializable{
    private boolean needsToAcceptTerms;
    @Getter
    private boolean needsToAcknowledgeTerms;
    @Getter
    private List<CMAServicePayment> payments;
}
