/*
 * Network response event that adds one weather service response, with equality also comparing the
 * parent's fields.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.WeatherServiceResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class WeatherSuccessResponseEvent extends NetworkResponseEvent {

    private final WeatherServiceResponse response;
}
