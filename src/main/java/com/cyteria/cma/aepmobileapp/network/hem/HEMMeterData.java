/*
 * One meter's identifier together with its list of hourly usage entries.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.util.ArrayList;
import java.util.List;

public class HEMMeterData {
    /**
     * Starts as an empty list rather than null, so the getter is usable before any setter call.
     */
    private List<HEMHourlyUsage> aggregatedHourlyData = new ArrayList<>();
    private String meterNumber;

    public HEMMeterData() {
    }

    public List<HEMHourlyUsage> getAggregatedHourlyData() {
        return this.aggregatedHourlyData;
    }

    public String getMeterNumber() {
        return this.meterNumber;
    }

    /**
     * Replaces the list with the caller's own reference, so a null argument makes the getter
     * return null.
     */
    public void setAggregatedHourlyData(List<HEMHourlyUsage> aggregatedHourlyData) {
        this.aggregatedHourlyData = aggregatedHourlyData;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }
}
