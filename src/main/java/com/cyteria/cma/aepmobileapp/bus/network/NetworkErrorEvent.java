package com.cyteria.cma.aepmobileapp.bus.network;

import lombok.Data;

/**
 * Event sent after a network call failed
 *
 */
@Data
public class NetworkErrorEvent {
    /**
     * Keeps the failed request so subscribers can tell which call failed.
     */
    public NetworkErrorEvent(final NetworkRequestEvent networkRequestEvent) {
        this.networkRequestEvent = networkRequestEvent;
    }

    private final NetworkRequestEvent networkRequestEvent;
}
