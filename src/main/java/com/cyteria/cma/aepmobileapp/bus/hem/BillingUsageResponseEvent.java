package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.network.hem.BillingUsage;

import lombok.Data;

/**
 * Not security-code aware, unlike BillingUsageRequestEvent.
 */
@Data
public class BillingUsageResponseEvent {
    private BillingUsage billingUsage;

    public BillingUsageResponseEvent(BillingUsage billingUsage) {
        this.billingUsage = billingUsage;
    }
}
