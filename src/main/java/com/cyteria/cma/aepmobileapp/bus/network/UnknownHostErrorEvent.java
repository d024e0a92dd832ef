package com.cyteria.cma.aepmobileapp.bus.network;

import lombok.Data;

/**
 * Event sent after a network call failed because of unknown host
 *
 */
@Data
public class UnknownHostErrorEvent {
    /**
     * Carries the failed request; this type does not extend NetworkErrorEvent.
     */
    public UnknownHostErrorEvent(final NetworkRequestEvent networkRequestEvent) {
        this.networkRequestEvent = networkRequestEvent;
    }

    private final NetworkRequestEvent networkRequestEvent;
}
