/*
 * Delivers raw interval usage to EventBus subscribers as a RawIntervalUsageResponseEvent. The
 * value comes either from a converted API result through handleResponse or from fixed sample data
 * through postStubResponse, so subscribers get the same event type either way.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.service.HEMRawIntervalUsageApiResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RawIntervalUsageFetcher extends HemErrorHandlingService<HEMRawIntervalUsageApiResponse, HEMRawIntervalUsage> {

    public RawIntervalUsageFetcher(EventBus bus, RawIntervalUsageRequestEvent request) {
        super(bus, request);
    }

    /**
     * Posts a fixed response with an empty streams list straight to the bus, with no network call,
     * so subscribers receive a valid event that holds no intervals.
     */
    public void postStubResponse() {
        // Fixed stub data with no streams
        HEMRawIntervalUsage stubResponse = new HEMRawIntervalUsage(
                "AEPO",
                "104383315_106881419_106-881-419-1-9",
                "ELECTRICITY",
                "2021-04-11T00:00:00.000-04:00",
                "2021-10-12T00:00:00.000-04:00",
                "America/New_York",
                "KWH",
                new ArrayList<HEMRawIntervalStream>()
        );
        bus.post(new RawIntervalUsageResponseEvent(stubResponse));
    }

    @Override
    public void handleResponse(HEMRawIntervalUsage result) {
        // Posts the same event type as postStubResponse, so subscribers need not tell real results
        // from stub ones.
        bus.post(new RawIntervalUsageResponseEvent(result));
    }
}
