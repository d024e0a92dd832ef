/*
 * Receives the per-meter hourly usage lists built by
 * EnergyGraphDataBuilder.refreshAggregatedHourlyData.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import com.cyteria.cma.aepmobileapp.network.hem.HEMMeterData;

import java.util.List;

/**
 * simple event callback mechanism
 */
public interface HourlyDataListener {
    void onHourlyMetersLoaded(List<HEMMeterData> meterDataList);
}
