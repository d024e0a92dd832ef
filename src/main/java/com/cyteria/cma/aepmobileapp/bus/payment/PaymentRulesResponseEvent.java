/*
 * Network response event carrying a PaymentRulesStateResponse and whether the terms were
 * acknowledged. Either constructor sets both final fields, and equality includes
 * NetworkResponseEvent state.
 */
package com.cyteria.cma.aepmobileapp.bus.payment;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesStateResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentRulesResponseEvent extends NetworkResponseEvent {
    public static final boolean TERMS_ACKNOWLEDGED = true;

    private final PaymentRulesStateResponse response;

    /**
     * True if terms are acknowledged; else False.
     */
    private final boolean termsAcknowledged;

    /**
     * Single-argument form defaults termsAcknowledged to false, so new
     * PaymentRulesResponseEvent(r) equals new PaymentRulesResponseEvent(r, false).
     */
    public PaymentRulesResponseEvent(PaymentRulesStateResponse response) {
        this.response = response;
        this.termsAcknowledged = false;
    }

    public PaymentRulesResponseEvent(PaymentRulesStateResponse response, boolean termsAcknowledged) {
        this.response = response;
        this.termsAcknowledged = termsAcknowledged;
    }
}
