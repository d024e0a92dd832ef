package com.cyteria.cma.aepmobileapp.bus.bankaccount;

import app.payment.CMAPaymentAccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * This event represents a request for updating a bank account
 */
@Data
@EqualsAndHashCode(callSuper=true)
public class UpdateBankAccountEvent extends SecurityCodeAwareEvent{
    /**
     * The only final field, so the constructor Lombok generates takes just this account.
     */
    private final CMAPaymentAccount paymentAccount;
}
