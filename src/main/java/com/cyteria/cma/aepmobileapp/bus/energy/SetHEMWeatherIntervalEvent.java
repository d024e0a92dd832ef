/*
 * Carries one set of HEM daily weather intervals, with Lombok supplying its constructor, getter
 * and equality.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.network.hem.HEMDailyWeatherIntervals;

import lombok.Data;

@Data
public class SetHEMWeatherIntervalEvent {

    private final HEMDailyWeatherIntervals intervals;
}
