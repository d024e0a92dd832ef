package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.service.OutageStatusResponse;

import java.util.Date;

import lombok.Data;

@Data
public class UpdateOutageStatusEvent {
    /**
     * Like OutageStatusResponseEvent but without a premise time zone; both values are stored as
     * given.
     */
    public UpdateOutageStatusEvent(final OutageStatusResponse response, final Date lastOutageResponseTimestamp) {
        this.response = response;
        this.lastOutageResponseTimestamp = lastOutageResponseTimestamp;
    }

    private final OutageStatusResponse response;
    private final Date lastOutageResponseTimestamp;
}
