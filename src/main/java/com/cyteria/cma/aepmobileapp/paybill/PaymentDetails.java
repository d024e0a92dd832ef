/*
 * Holds one payment's type, identifiers, amount, date, immediate and business flags and
 * convenience fee, all set once through the constructor. Lombok generates a getter for each field,
 * plus equals, hashCode and toString over every field, so two instances holding the same values
 * compare equal.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Immutable details from a payment.
 */
@Getter
@EqualsAndHashCode
@ToString
public class PaymentDetails {

    private final String type;
    private final String paymentOID;
    private final String paymentAccountOID;
    private final Double amount;
    private final Date paymentDate;
    private  boolean isImmediate;
    private  boolean isBusiness;
    private Double convenienceFee;

    public PaymentDetails(String type, String paymentOID, String paymentAccountOID, Double amount, Date paymentDate, boolean isImmediate, boolean isBusiness, Double convenienceFee) {
        this.type = type;
        this.paymentOID = paymentOID;
        this.paymentAccountOID = paymentAccountOID;
        this.amount = amount;
        this.paymentDate = paymentDate;
        this.isImmediate =isImmediate;
        this.isBusiness = isBusiness;
        this.convenienceFee =convenienceFee;
    }
}
