/*
 * Maps the bill-delivery strings sent by the service to enum constants. Null or unknown input
 * falls back to UNRECOGNIZED.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;

/**
 * Bill delivery preference, parsed from the service's string value.
 */
public enum DeliveryPreference implements Serializable {
    PAPER("paper"),
    DISTRIBUTION("distribution"),
    PAPERLESS("paperless"),
    BOTH("both"),
    OTHER("other"),
    DIFFERENT_USER("differentUser"),
    /**
     * Its null service string can never be matched, because fromServiceString returns early on
     * null input.
     */
    UNRECOGNIZED(null);

    private final String serviceString;

    DeliveryPreference(final String serviceString) {
        this.serviceString = serviceString;
    }

    public static DeliveryPreference fromServiceString(final String serviceString) {
        if (serviceString == null) {
            return UNRECOGNIZED;
        }

        for (DeliveryPreference value : DeliveryPreference.values()) {
            // Matching is exact and case-sensitive, so "Paper" or "differentuser" falls through to
            // UNRECOGNIZED.
            if (serviceString.equals(value.serviceString)) {
                return value;
            }
        }
        return UNRECOGNIZED;
    }
}
