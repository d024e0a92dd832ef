/*
 * Builds MPAndroidChart bar objects. Each BarEntry gets an x index, a height, and its source
 * object attached as entry data, which markers read back when a bar is selected. The other methods
 * wrap entries into a BarDataSet and the set into BarData. Heights are parsed from text into
 * floats, so a value that is not numeric throws NumberFormatException.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.CalculatedEnergyUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HEMHourlyUsage;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * a factory for creating the mikephil.github chart BarDataSet & BarData classes.
 */
public class BarDataFactory {

    public BarData createBarData(BarDataSet barDataSet) {
        return new BarData(barDataSet);
    }

    public BarDataSet createBarDataSet(List<BarEntry> entries, String label) {
        return new BarDataSet(entries, label);
    }

    public BarEntry createUsageBarEntry(int index, @NonNull CalculatedEnergyUsage usage, ServiceBilledUsage extendedData) {
        // The kWh text is parsed, so "512.5" gives a bar height of 512.5; the ServiceBilledUsage
        // attached here is what AbstractBillingMarker casts back when the bar is selected.
        return new BarEntry(index, Float.parseFloat(usage.getKwh()), extendedData);
    }

    public BarEntry createCostBarEntry(int index, @NonNull CalculatedEnergyUsage usage, HEMInterval extendedData) {
        // The height is the text form of getCost parsed back into a float.
        float cost = Float.parseFloat(usage.getCost().toString());
        return new BarEntry(index, cost, extendedData);
    }

    public BarEntry createHemBarEntry(int index, @NonNull String label, @NonNull HEMHourlyUsage extendedData) {
        float usage = Float.parseFloat(String.valueOf(extendedData.getTotalUsage()));
        return new BarEntry(index, usage, extendedData);
    }
}
