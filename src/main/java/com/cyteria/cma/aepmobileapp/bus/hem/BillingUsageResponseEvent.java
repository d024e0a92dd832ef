/*
 * Wraps a HEMBillingUsage result; unlike the request it has no SecurityCodeAwareEvent base, and
 * @Data adds a setter.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.network.hem.HEMBillingUsage;

import lombok.Data;

@Data
public class BillingUsageResponseEvent {
    private HEMBillingUsage billingUsage;

    public BillingUsageResponseEvent(HEMBillingUsage billingUsage) {
        this.billingUsage = billingUsage;
    }
}
