/*
 * Matches code WEATHER-400 with no sub-code and posts a WeatherErrorEvent on the EventBus when
 * fired.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class WeatherBadRequestErrorRule extends ErrorCondition {
    private EventBus bus;
    public WeatherBadRequestErrorRule(EventBus bus) {
        super("WEATHER-400", null, new WeatherBadRequestErrorHandler(bus));
        this.bus = bus;
    }

    private static class WeatherBadRequestErrorHandler extends ErrorHandler {
        public WeatherBadRequestErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            // This is the same event type that WeatherServerErrorRule posts, so subscribers cannot
            // tell the two codes apart from the event alone.
            bus.post(new WeatherErrorEvent());
        }
    }
}
