/*
 * Maps the raw interval usage API envelope onto a new HEMRawIntervalUsage by copying every field
 * of its inner response, matching the types RawIntervalUsageFetcher handles.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.HEMRawIntervalUsageApiResponse;

public class RawIntervalUsageConverter implements ApiCallback.ResponseConverter<HEMRawIntervalUsageApiResponse, HEMRawIntervalUsage> {
    @Override
    public HEMRawIntervalUsage convert(HEMRawIntervalUsageApiResponse payload) {
        // A payload without an inner response throws NullPointerException on the first getter; the
        // new object shares the response's streams list, so a change to one shows in the other.
        return HEMRawIntervalUsage.builder()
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
