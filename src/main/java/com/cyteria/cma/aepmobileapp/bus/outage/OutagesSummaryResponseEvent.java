package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

/**
 * Data for summary header.
 * <p>
 * This wraps an OutageStatusResponseEvent.
 *
 */

public class OutagesSummaryResponseEvent {

    /**
     * Outage Status response data
     */
    private final OutageStatusResponseEvent response;

    /**
     * rore must not be null, since both getters dereference it.
     */
    public OutagesSummaryResponseEvent(OutageStatusResponseEvent rore) {
        this.response = rore;
    }

    public OutageStateResponse getResponseState() {
        return this.response.getResponse();
    }

    /**
     * Only the raw Date is exposed; the premise time zone is dropped.
     */
    public Date getTimestamp() {
        return this.response.getLastOutageResponseTimestamp();
    }
}
