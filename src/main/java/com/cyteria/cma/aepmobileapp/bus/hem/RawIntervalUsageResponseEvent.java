/*
 * Wraps a HEMRawIntervalUsage result; the constructor stores it as given, including null, and
 * @Data adds a setter, equals and hashCode.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.network.hem.HEMRawIntervalUsage;

import lombok.Data;

/**
 * Used to pass HEMRawIntervalUsage data
 */

@Data
public class RawIntervalUsageResponseEvent {

    private HEMRawIntervalUsage rawIntervalUsage;

    public RawIntervalUsageResponseEvent(HEMRawIntervalUsage rawIntervalUsage) {
        this.rawIntervalUsage = rawIntervalUsage;
    }

}
