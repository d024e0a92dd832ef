package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.network.hem.DailyWeatherIntervals;

import lombok.Data;

@Data
public class SetHEMWeatherIntervalEvent {

    private final DailyWeatherIntervals intervals;
}
