/*
 * Turns the parsed billing-usage API envelope into a HEMBillingUsage by copying each field of its
 * inner response one for one, matching the types BillingUsageFetcher handles.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.ApiCallback;

public class BillingUsageConverter implements ApiCallback.ResponseConverter<HEMBillingUsageApiResponse, HEMBillingUsage> {

    @Override
    public HEMBillingUsage convert(HEMBillingUsageApiResponse payload) {
        // Every value comes from payload.getResponse(), so a payload without an inner response
        // throws NullPointerException on the first getter; the result shares the response's
        // streams list rather than copying it.
        return HEMBillingUsage.builder()
                .withUtilityCode(payload.getResponse().getUtilityCode())
                .withUtilityCustomerId(payload.getResponse().getUtilityCustomerId())
                .withFuelType(payload.getResponse().getFuelType())
                .withStart(payload.getResponse().getStart())
                .withEnd(payload.getResponse().getEnd())
                .withTimezone(payload.getResponse().getTimezone())
                .withUnit(payload.getResponse().getUnit())
                .withStreams(payload.getResponse().getStreams())
                .build();
    }
}
