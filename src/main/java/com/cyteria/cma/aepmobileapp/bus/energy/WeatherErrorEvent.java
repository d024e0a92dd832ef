/*
 * Empty marker class that holds no data, so its type alone identifies the signal.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

public class WeatherErrorEvent {
}
