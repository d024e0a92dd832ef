/*
 * Singleton bus subscriber that fetches weather data for a WeatherRequestEvent. It starts the
 * inherited timer and builds a callback from a WeatherRequest handler, its CONVERTER, the shared
 * error converter, the bus and the timer. It then creates the Retrofit call from the event's
 * find-by value, postal code, time window and reading interval, and enqueues it. reinitializeApi
 * swaps in an api from another component.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class WeatherService extends OutageService2 {

    /**
     * Field-injected and replaced by reinitializeApi, so the handler uses whichever api is current
     * when an event arrives.
     */
    @Inject
    WeatherApi api;

    @Inject
    public WeatherService(ServiceContext serviceContext,
                          EventBus bus,
                          Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                          CommonApiArgs commonApiArgs,
                          ServiceFactory serviceFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, serviceFactory);
    }

    @Subscribe
    public void onWeatherRequestEvent(WeatherRequestEvent event) {
        startTimer();

        // Building the callback before the call changes nothing, because a Retrofit call sends
        // nothing until it is enqueued.
        ApiCallback callback = apiCallbackFactory.createServiceRequest(
                new com.cyteria.cma.aepmobileapp.service.WeatherRequest(bus, event),
                com.cyteria.cma.aepmobileapp.service.WeatherRequest.CONVERTER,
                errorResponseConverter,
                bus,
                timer
        );

        // The event's start and end time periods bound the requested window, and its reading
        // interval sets the granularity of the data.
        Call call = api.getWeatherData(event.getFindBy(),
                event.getPostalCode(), event.getStartTimePeriod(), event.getEndTimePeriod(),
                event.getReadingInterval());

        call.enqueue(callback);
    }

    public void reinitializeApi(ApplicationComponent newComponent) {
        // The new api is injected between close and open, so the service is reopened only once the
        // replacement is in place.
        close();
        newComponent.inject(this);
        open();
    }
}
