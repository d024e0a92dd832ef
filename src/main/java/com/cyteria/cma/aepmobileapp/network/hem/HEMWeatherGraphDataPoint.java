/*
 * Builder-made temperature point with low, high and average; the Long fields are null when not
 * set.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Builder
public class HEMWeatherGraphDataPoint {
    private Long lowTemperature;
    private Long highTemperature;
    private Long averageTemperature;
}
