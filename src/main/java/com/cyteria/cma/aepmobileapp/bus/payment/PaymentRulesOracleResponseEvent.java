/*
 * Network response event that pairs a PaymentRulesOracleStateResponse with the flag saying whether
 * a payment-account update was in progress. Both are final and fixed by the single constructor.
 */
package com.cyteria.cma.aepmobileapp.bus.payment;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesOracleStateResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentRulesOracleResponseEvent extends NetworkResponseEvent {

    private final PaymentRulesOracleStateResponse response;
    /**
     * Lombok generates the getter isUpdatingPaymentAccount() for this boolean field.
     */
    private final boolean updatingPaymentAccount;

    public PaymentRulesOracleResponseEvent(PaymentRulesOracleStateResponse response, boolean updatingPaymentAccount) {
        this.response = response;
        this.updatingPaymentAccount = updatingPaymentAccount;
    }
}
