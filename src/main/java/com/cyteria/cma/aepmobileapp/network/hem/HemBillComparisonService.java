/*
 * Runs a bill-comparison request under the HEM error rules inherited from HemErrorHandlingService.
 * On success it posts the converted comparison to the bus tagged ComparisonPeriod.BOTH, because
 * the payload carries both comparisons.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonResponseEvent;
import com.cyteria.cma.aepmobileapp.service.ComparisonPeriod;

import org.greenrobot.eventbus.EventBus;

public class HemBillComparisonService
        extends HemErrorHandlingService<HEMBillComparisonApiResponse, HEMBillComparison> {

    public HemBillComparisonService(final EventBus bus,
                                    final BillComparisonRequestEvent request) {
        super(bus, request);
    }

    @Override
    public void handleResponse(final HEMBillComparison response) {
        bus.post(new BillComparisonResponseEvent(response, ComparisonPeriod.BOTH));
    }

}
