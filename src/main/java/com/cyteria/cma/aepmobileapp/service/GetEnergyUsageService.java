/*
 * Turns a billed-usage API response into a list of ServiceBilledUsage entries and posts them as a
 * GetEnergyUsageResponseEvent. The shared CONVERTER does the mapping, and handleResponse receives
 * its output. When the reply is unauthorized, an EnergyUsageErrorRule is registered with the
 * service's rules instead.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.EnergyUsageErrorRule;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.weather.ApiBilledUsage;
import app.weather.GetEnergyUsageApiResponse;

class GetEnergyUsageService extends SecurityCodeAwareService<GetEnergyUsageApiResponse, GetEnergyUsageServiceResponse> {

    /**
     * Holds no state and is static, so one instance can serve every request; each ApiBilledUsage
     * becomes exactly one entry, in the order of the response.
     */
    public static final ApiCallback.ResponseConverter<GetEnergyUsageApiResponse, GetEnergyUsageServiceResponse> CONVERTER =
            new ApiCallback.ResponseConverter<GetEnergyUsageApiResponse, GetEnergyUsageServiceResponse>() {

                @Override
                public GetEnergyUsageServiceResponse convert(@NonNull GetEnergyUsageApiResponse apiResponse) {
                    List<ServiceBilledUsage> serviceBilledUsages = new ArrayList<>();
                    // The billed-usage list is iterated directly, so a null list would throw here,
                    // while an empty list gives a response with no entries.
                    for (ApiBilledUsage apiBilledUsage : apiResponse.getBilledUsage()) {
                        // Amount, kWh and days pass through unchanged, and the read date text is
                        // parsed with the yyyy-MM-dd pattern.
                        serviceBilledUsages.add(ServiceBilledUsage.builder()
                                .amount(apiBilledUsage.getAmount())
                                .kwh(apiBilledUsage.getKwh())
                                .days(apiBilledUsage.getDays())
                                .readDate(DateUtils2.parseDate("yyyy-MM-dd", apiBilledUsage.getReadDate()))
                                .build());
                    }

                    return new GetEnergyUsageServiceResponse(serviceBilledUsages);
                }
            };

    public GetEnergyUsageService(EventBus bus, GetEnergyUsageEvent request) {
        super(bus, request);
    }

    @Override
    public void onUnauthorized() {
        rules.register(new EnergyUsageErrorRule(bus));
    }

    @Override
    public void handleResponse(GetEnergyUsageServiceResponse response) {
        bus.post(new GetEnergyUsageResponseEvent(response));
    }
}
