/*
 * Turns the API envelope into the HEMBillComparison that HemBillComparisonService handles, by
 * building a new instance from the five payload fields.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.ApiCallback;

public class HemBillComparisonConverter
        implements ApiCallback.ResponseConverter<HEMBillComparisonApiResponse,
        HEMBillComparison> {
    @Override
    public HEMBillComparison convert(final HEMBillComparisonApiResponse response) {


        // Calls getResponse() once per field, so a response without a payload throws here. The
        // bill holders are passed as references, not copies.
        return HEMBillComparison.builder()
                                .setMeterUnit(response.getResponse().getMeterUnit())
                                .setTemperatureUnit(response.getResponse().getTemperatureUnit())
                                .setCurrencySymbol(response.getResponse().getCurrencySymbol())
                                .setPreviousBill(response.getResponse().getPreviousBill())
                                .setLastYearBill(response.getResponse().getLastYearBill())
                                .build();
    }

}
