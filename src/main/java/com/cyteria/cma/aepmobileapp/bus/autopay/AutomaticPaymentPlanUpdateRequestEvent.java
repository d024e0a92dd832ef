/*
 * Request event for changing an existing payment plan, carrying the plan identifier plus the new
 * account, timing choice and limit, all fixed at construction.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AutomaticPaymentPlanUpdateRequestEvent extends SecurityCodeAwareEvent {
    private final String paymentPlanOID;
    private final String paymentAccountOID;
    private final WhenToPay whenToPay;
    private final Double paymentLimit;

    /**
     * Arguments are stored as given; null for any of them, including the limit, is accepted
     * without checks.
     */
    public AutomaticPaymentPlanUpdateRequestEvent(String paymentPlanOID, String paymentAccountOID, WhenToPay whenToPay, Double paymentLimit) {
        this.paymentPlanOID = paymentPlanOID;
        this.paymentAccountOID = paymentAccountOID;
        this.whenToPay = whenToPay;
        this.paymentLimit = paymentLimit;
    }
}
