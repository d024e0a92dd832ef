/*
 * Matches code WEATHER-500 with no sub-code and posts a WeatherErrorEvent on the EventBus when
 * fired.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class WeatherServerErrorRule extends ErrorCondition {
    private EventBus bus;
    public WeatherServerErrorRule(EventBus bus) {
        super("WEATHER-500", null, new WeatherServerErrorHandler(bus));
        this.bus = bus;
    }

    private static class WeatherServerErrorHandler extends ErrorHandler {
        public WeatherServerErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            // The event type is shared with WeatherBadRequestErrorRule and is built with no
            // arguments, so both codes lead to the same reaction.
            bus.post(new WeatherErrorEvent());
        }
    }
}
