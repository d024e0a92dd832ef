package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * Reported when the user asks for weather data on the usage graph.
 */
@Name("weather_data")
@Data
public class WeatherData implements AnalyticsEvent {
}
