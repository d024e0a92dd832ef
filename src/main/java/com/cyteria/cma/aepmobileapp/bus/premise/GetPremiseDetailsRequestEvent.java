package com.cyteria.cma.aepmobileapp.bus.premise;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

/**
 * Sends a request to start getting premise details.
 */
public class GetPremiseDetailsRequestEvent extends NetworkRequestEvent {

    public GetPremiseDetailsRequestEvent() {
        // Flags are fixed: every premise request passes true, then false.
        super(true, false);
    }
}
