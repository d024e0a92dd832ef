/*
 * Wrapper exposing a list of daily weather entries under the field "intervals".
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import app.weather.DailyWeatherList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class HEMWeatherData {

    private DailyWeatherList intervals;
}
