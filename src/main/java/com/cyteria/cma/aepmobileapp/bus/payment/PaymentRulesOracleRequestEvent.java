/*
 * Request event carrying two flags, paperless enrollment and whether a payment account is being
 * updated, both fixed at construction, with equals and hashCode also covering
 * SecurityCodeAwareEvent state.
 */
package com.cyteria.cma.aepmobileapp.bus.payment;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentRulesOracleRequestEvent extends SecurityCodeAwareEvent {
    public static final boolean INHOUSE_PAPERLESS = true;

    /**
     * Lombok keeps a boolean field's existing "is" prefix, so the getter is
     * isEnrolledInPaperless(), not isIsEnrolledInPaperless().
     */
    private final boolean isEnrolledInPaperless;

    private final boolean isUpdatingPaymentAccount;

    public PaymentRulesOracleRequestEvent(boolean isEnrolledInPaperless, boolean isUpdatingPaymentAccount) {
        this.isEnrolledInPaperless = isEnrolledInPaperless;
        this.isUpdatingPaymentAccount = isUpdatingPaymentAccount;
    }
}
