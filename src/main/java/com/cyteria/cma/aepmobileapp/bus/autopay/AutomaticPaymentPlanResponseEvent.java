/*
 * Immutable, serializable event describing a payment plan: its identifier, paying account, limit
 * and timing choice, created through the generated builder or the package-private constructor.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
public class AutomaticPaymentPlanResponseEvent extends SecurityCodeAwareEvent implements Serializable {
    private final String paymentPlanOID;
    private final String paymentAccountOID;
    private final Double paymentLimit;
    private final WhenToPay whenToPay;

    /**
     * Parameter order puts paymentLimit before whenToPay, the reverse of the request events, so
     * positional calls must follow this order.
     */
    AutomaticPaymentPlanResponseEvent(String paymentPlanOID, String paymentAccountOID, Double paymentLimit, WhenToPay whenToPay) {
        this.paymentPlanOID = paymentPlanOID;
        this.paymentAccountOID = paymentAccountOID;
        this.paymentLimit = paymentLimit;
        this.whenToPay = whenToPay;
    }
}
