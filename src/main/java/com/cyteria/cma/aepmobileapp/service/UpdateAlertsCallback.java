/*
 * Handles the reply to an alerts update. CONVERTER, an AlertsResponseConverter, turns the API
 * response directly into the UpdateAlertsResponseEvent, and handleResponse posts it unchanged.
 * UpdateAlertsFailedErrorCondition is the registered error rule.
 */
package com.cyteria.cma.aepmobileapp.service;

import alerts.UpdateAlertsApiResponse;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UpdateAlertsFailedErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for the network request to update alerts. It returns a {@link UpdateAlertsResponseEvent}.
 */
class UpdateAlertsCallback extends SecurityCodeAwareService<UpdateAlertsApiResponse, UpdateAlertsResponseEvent> {

    public UpdateAlertsCallback(EventBus bus, UpdateAlertsRequestEvent pendingEvent) {
        super(bus, pendingEvent);
    }

    @Override
    public void registerRules() {
        rules.register(new UpdateAlertsFailedErrorCondition(bus));
    }

    @Override
    public void handleResponse(UpdateAlertsResponseEvent event) {
        // No mapping is done here; the converter has already produced the event.
        bus.post(event);
    }

    public static final ApiCallback.ResponseConverter<UpdateAlertsApiResponse, UpdateAlertsResponseEvent> CONVERTER =
            new AlertsResponseConverter();
}
