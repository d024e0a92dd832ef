/*
 * Handles a billing-usage request through HemErrorHandlingService and posts the converted result
 * on the EventBus as a BillingUsageResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageResponseEvent;

import org.greenrobot.eventbus.EventBus;

public class BillingUsageFetcher extends HemErrorHandlingService<HEMBillingUsageApiResponse, HEMBillingUsage> {
    public BillingUsageFetcher(EventBus bus, BillingUsageRequestEvent event) {
        super(bus, event);
    }

    @Override
    public void handleResponse(HEMBillingUsage result) {
        // Wrapping the result in a response event lets any BillingUsageResponseEvent subscriber on
        // the bus receive it.
        bus.post(new BillingUsageResponseEvent(result));
    }
}
