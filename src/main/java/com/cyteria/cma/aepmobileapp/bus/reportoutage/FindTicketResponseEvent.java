/*
 * Network response event that wraps a find-ticket API result, which may be absent. Subscribers
 * read it through the Lombok getter.
 */
package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import outage.api.OutageApiFindTicketResponse;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Provides a wrapper for a find ticket response data (if any)
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class FindTicketResponseEvent extends NetworkResponseEvent {

    @Getter
    private final OutageApiFindTicketResponse outageApiFindTicketResponse;

    /**
     * There is no null check, so whatever is passed, including null, is exactly what
     * getOutageApiFindTicketResponse() returns.
     */
    public FindTicketResponseEvent(OutageApiFindTicketResponse outageApiFindTicketResponse) {
        this.outageApiFindTicketResponse = outageApiFindTicketResponse;
    }
}
