/*
 * Event that starts paperless terms acceptance, carrying the chosen payment rule action; Lombok
 * equality also compares the security-code-aware base fields.
 */
package com.cyteria.cma.aepmobileapp.bus.paperless;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentRuleAction;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Start the process of accepting terms and conditions for paperless
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PaperlessTermsRequestEvent extends SecurityCodeAwareEvent {
    /**
     * Final, so Lombok generates only a getter for it.
     */
    private final PaymentRuleAction decision;

    public PaperlessTermsRequestEvent(PaymentRuleAction decision) {
        this.decision = decision;
    }
}
