/*
 * Carries an outage status result with the time it was last received and the premise time zone
 * string; OutagesSummaryResponseEvent wraps it to expose the state and timestamp.
 */
package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response event carrying the outage status
 *
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class OutageStatusResponseEvent extends NetworkResponseEvent {
    public OutageStatusResponseEvent(OutageStateResponse response, Date lastOutageResponseTimestamp,
                                     String premiseTimeZone) {
        this.response = response;
        this.lastOutageResponseTimestamp = lastOutageResponseTimestamp;
        this.premiseTimeZone = premiseTimeZone;
    }

    private final OutageStateResponse response;
    private final Date lastOutageResponseTimestamp;
    private final String premiseTimeZone;
}
