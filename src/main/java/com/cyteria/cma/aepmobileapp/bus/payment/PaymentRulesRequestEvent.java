/*
 * Request event whose only state is whether the payment terms are acknowledged, with equality also
 * covering the security-code superclass state.
 */
package com.cyteria.cma.aepmobileapp.bus.payment;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentRulesRequestEvent extends SecurityCodeAwareEvent {
    public static final boolean TERMS_ACKNOWLEDGED = true;

    /**
     * True if the payment terms are acknowledged; else False.
     */
    private final boolean termsAcknowledged;

    /**
     * No-argument form sets termsAcknowledged to false, the same result as passing false.
     */
    public PaymentRulesRequestEvent() {
        this.termsAcknowledged = false;
    }

    public PaymentRulesRequestEvent(boolean termsAcknowledged) {
        this.termsAcknowledged = termsAcknowledged;
    }
}
