package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * This event is posted when a pending payment is to be cancelled.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Builder
public class CancelPaymentRequestEvent extends SecurityCodeAwareEvent {
    private final String paymentOID;
    /**
     * Lombok keeps the prefix here, so the getter is isBusiness() rather than isIsBusiness().
     */
    private final boolean isBusiness;
}
