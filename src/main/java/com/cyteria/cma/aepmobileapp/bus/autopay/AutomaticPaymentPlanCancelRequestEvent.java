/*
 * Event asking for one payment plan, named by its identifier, to be cancelled; the identifier is
 * fixed at construction and only read afterwards.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equality also compare the state inherited from SecurityCodeAwareEvent.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AutomaticPaymentPlanCancelRequestEvent extends SecurityCodeAwareEvent {
    private final String paymentPlanOID;

    public AutomaticPaymentPlanCancelRequestEvent(String paymentPlanOID) {
        this.paymentPlanOID = paymentPlanOID;
    }
}
