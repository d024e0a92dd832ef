/*
 * Event confirming that a bank account is to be added as a payment account; Lombok equality
 * includes the base-class fields because callSuper is true.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import app.payment.CMAPaymentAccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Confirms adding a bank account as a payment account
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AddBankAccountConfirmationEvent extends SecurityCodeAwareEvent {
    private final CMAPaymentAccount paymentAccount;

    /**
     * The account is stored as given, with no null check.
     */
    public AddBankAccountConfirmationEvent(CMAPaymentAccount paymentAccount) {
        this.paymentAccount = paymentAccount;
    }
}
