/*
 * Holds five immutable string parameters for a weather lookup, built through Lombok's builder on
 * top of a security-code-aware parent event.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Builder
public class WeatherRequestEvent extends SecurityCodeAwareEvent {
    private final String findBy;
    private final String postalCode;
    private final String startTimePeriod;
    private final String endTimePeriod;
    private final String readingInterval;

    /**
     * The generated builder's build() passes fields here in declaration order; this
     * package-private constructor implicitly calls the parent's no-argument constructor.
     */
    WeatherRequestEvent(String findBy, String postalCode, String startTimePeriod, String endTimePeriod,
                        String readingInterval) {
        this.findBy = findBy;
        this.postalCode = postalCode;
        this.startTimePeriod = startTimePeriod;
        this.endTimePeriod = endTimePeriod;
        this.readingInterval = readingInterval;
    }
}
