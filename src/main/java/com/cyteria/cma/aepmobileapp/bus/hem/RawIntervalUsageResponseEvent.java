package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.network.hem.RawIntervalUsage;

import lombok.Data;

/**
 * Used to pass RawIntervalUsage data
 */

@Data
public class RawIntervalUsageResponseEvent {

    /**
     * Not security-code aware, unlike RawIntervalUsageRequestEvent.
     */
    private RawIntervalUsage rawIntervalUsage;

    public RawIntervalUsageResponseEvent(RawIntervalUsage rawIntervalUsage) {
        this.rawIntervalUsage = rawIntervalUsage;
    }

}
