/*
 * Carries an outage state and the time it was last received, the pair OutagesSummaryResponseEvent
 * also exposes, without the premise time zone.
 */
package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import lombok.Data;

@Data
public class UpdateOutageStatusEvent {
    /**
     * No null checks; the Date reference is stored as passed.
     */
    public UpdateOutageStatusEvent(final OutageStateResponse response, final Date lastOutageResponseTimestamp) {
        this.response = response;
        this.lastOutageResponseTimestamp = lastOutageResponseTimestamp;
    }

    private final OutageStateResponse response;
    private final Date lastOutageResponseTimestamp;
}
