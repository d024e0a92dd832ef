/*
 * Carries the values of a payment request, with amount, date, account and fee kept as text rather
 * than numbers. Lombok's @Data generates getters, equals, hashCode and toString; because every
 * field is final, no setters are produced. The class is Serializable, and all of its fields are
 * Strings or booleans, which serialize too.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import java.io.Serializable;

import lombok.Data;

/**
 * Representation of the payment request parameters.
 */
@Data
public class PaymentParams implements Serializable {

    private final String paymentAccountOID;
    private final String paymentOID;
    private final String type;
    private final String paymentAmount;
    private final String paymentDate;
    private final String paymentAccount;
    private final String paymentConvenienceFee;
    private final boolean isEditingPayment;
    private final boolean isImmediate;
    private final boolean isBusiness;

    public PaymentParams(String paymentAccountOID, String paymentOID, String type, String paymentAmount, String paymentDate,
                         String paymentAccount, String paymentConvenienceFee, boolean isEditingPayment, boolean isImmediate, boolean isBusiness) {
        this.paymentAccountOID = paymentAccountOID;
        this.paymentOID = paymentOID;
        this.type = type;
        this.paymentAmount = paymentAmount;
        this.paymentDate = paymentDate;
        this.paymentAccount = paymentAccount;
        this.paymentConvenienceFee = paymentConvenienceFee;
        this.isEditingPayment = isEditingPayment;
        this.isImmediate =isImmediate;
        this.isBusiness = isBusiness;
    }
}
