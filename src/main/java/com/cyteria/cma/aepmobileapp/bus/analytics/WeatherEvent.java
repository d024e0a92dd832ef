package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Logs when a user selects and displays weather related information
 *
 */
@Data
@Name("weather")
@EqualsAndHashCode(callSuper = true)
public class WeatherEvent extends UserEvent {

    /**
     * Defines the various types of weather events
     */
    public enum Type implements AnalyticsEventType {
        /**
         * The current weather
         */
        CURRENT,
        /**
         * The previous day's weather
         */
        PREVIOUS,
        /**
         * The same day last year
         */
        LASTYEAR;

        /**
         * The string version of the enum values in lower case
         * @return the lower case name of the value
         */
        @Override
        @NonNull
        public String toString() {
            // Locale.ROOT keeps the output fixed across device locales: PREVIOUS always becomes
            // previous, even on a Turkish device, where default lowercasing gives a dotless i.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * Construct a weather event with the specified type and page name
     * @param name the type of event
     * @param page the page upon which the event occurred
     */
    public WeatherEvent(AnalyticsEventType name, String page) {
        // Accepts any AnalyticsEventType, not only Type, and passes it on with the page unchanged.
        super(name, page);
    }
}
