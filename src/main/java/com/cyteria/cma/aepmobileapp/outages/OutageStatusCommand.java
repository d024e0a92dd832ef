/*
 * Gives callers a single updateStatus call that posts an outage state response and its timestamp
 * on the given EventBus through OutageRequestPoster.
 */
package com.cyteria.cma.aepmobileapp.outages;

import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Responsible for handling the command to update the outage status.
 */
public class OutageStatusCommand extends OutageRequestPoster {

    public OutageStatusCommand(EventBus bus) {
        super(bus);
    }

    public void updateStatus(OutageStateResponse response, Date lastOutageResponseTimestamp) {
        postOutageStatus(response, lastOutageResponseTimestamp);
    }
}
