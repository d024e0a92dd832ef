/*
 * Serializable weather result for one location: coordinates, postal code, time zone and a list of
 * weather entries. Lombok generates the accessors and a builder.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import app.weather.WeatherObject;

@Data
@Builder
public class WeatherServiceResponse implements Serializable {
    private final String latitude;
    private final String longitude;
    private final String postalCode;
    private final String timeZone;
    private final List<WeatherObject> weatherObjects;
}
