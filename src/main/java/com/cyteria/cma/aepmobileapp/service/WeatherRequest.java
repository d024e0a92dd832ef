/*
 * Handles a weather request by converting the daily forecast into WeatherObject entries and
 * reporting the outcome on the bus. Success posts a WeatherSuccessResponseEvent with the converted
 * response, and any exception posts a WeatherErrorEvent. Bad-request and server-error rules are
 * registered for the base service to apply.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.WeatherBadRequestErrorRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.WeatherServerErrorRule;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.weather.ApiWeatherObject;
import app.weather.WeatherApiResponse;
import app.weather.WeatherObject;

public class WeatherRequest extends BaseNetworkService<WeatherApiResponse, WeatherServiceResponse> {

    public WeatherRequest(EventBus bus, WeatherRequestEvent event) {
        super(bus, event);
    }

    @Override
    public void onException(Exception exception) {
        bus.post(new WeatherErrorEvent());
    }

    @Override
    public void onSuccess(WeatherServiceResponse serviceResponse) {
        bus.post(new WeatherSuccessResponseEvent(serviceResponse));
    }

    @Override
    public void registerRules() {
        rules.register(new WeatherBadRequestErrorRule(bus));
        rules.register(new WeatherServerErrorRule(bus));
    }

    /**
     * Builds one WeatherObject per daily entry, in API order, then places location and time zone
     * alongside them in the response.
     */
    public static final ApiCallback.ResponseConverter<WeatherApiResponse, WeatherServiceResponse> CONVERTER = new ApiCallback.ResponseConverter<WeatherApiResponse, WeatherServiceResponse>() {
        @Override
        public WeatherServiceResponse convert(@NonNull WeatherApiResponse apiResponse) {
            List<WeatherObject> objects = new ArrayList<>();
            // getDaily() and its data are dereferenced directly, so both must be present or the
            // loop throws.
            for(ApiWeatherObject apiWeatherObject: apiResponse.getDaily().getData()){
                // The pattern expects a date, a time to the second and a zone offset after it.
                Date date = DateUtils2.parseDate(
                        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                        apiWeatherObject.getTime());

                // Temperatures are kept as text via toString, so each day must have both a high
                // and a low.
                objects.add(WeatherObject.builder()
                        .date(date)
                        .temperatureHigh(apiWeatherObject.getTemperatureHigh().toString())
                        .temperatureLow(apiWeatherObject.getTemperatureLow().toString()).build());
            }
            // The API's timezone value is stored as the response's timeZone.
            return WeatherServiceResponse.builder()
                    .latitude(apiResponse.getLatitude())
                    .longitude(apiResponse.getLongitude())
                    .postalCode(apiResponse.getPostalCode())
                    .timeZone(apiResponse.getTimezone())
                    .weatherObjects(objects).build();
        }
    };

}
