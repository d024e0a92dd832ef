/*
 * Event naming the payment account to delete by its OID. It extends SecurityCodeAwareEvent, and
 * callSuper makes equals and hashCode include the parent's fields too.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteBankAccountRequestEvent extends SecurityCodeAwareEvent {

    private final String paymentAccountOID;

    public DeleteBankAccountRequestEvent(String paymentAccountOID) {
        this.paymentAccountOID = paymentAccountOID;
    }
}
