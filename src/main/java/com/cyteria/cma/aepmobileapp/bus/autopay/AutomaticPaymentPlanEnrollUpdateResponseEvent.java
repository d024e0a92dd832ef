/*
 * Network response event holding one payment plan identifier, unchanged after construction.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also includes the state inherited from NetworkResponseEvent.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AutomaticPaymentPlanEnrollUpdateResponseEvent extends NetworkResponseEvent {
    private final String paymentPlanOID;

    public AutomaticPaymentPlanEnrollUpdateResponseEvent(String paymentPlanOID) {
        this.paymentPlanOID = paymentPlanOID;
    }
}
