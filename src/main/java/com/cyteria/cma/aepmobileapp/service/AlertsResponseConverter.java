/*
 * Turns an alert-update API response into the event the app posts: the mapper builds the alert and
 * contact lists, and the first and last names are copied over unchanged.
 */
package com.cyteria.cma.aepmobileapp.service;

import alerts.UpdateAlertsApiResponse;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreferenceMapper;

class AlertsResponseConverter implements ApiCallback.ResponseConverter<UpdateAlertsApiResponse, UpdateAlertsResponseEvent> {
    /**
     * One mapper per converter, reused by every convert call.
     */
    final AlertPreferenceMapper alertPreferenceMapper = new AlertPreferenceMapper();

    @Override
    public UpdateAlertsResponseEvent convert(UpdateAlertsApiResponse apiResponse) {
        return UpdateAlertsResponseEvent
                .builder()
                .alerts(alertPreferenceMapper.mapAlerts(apiResponse))
                .contacts(alertPreferenceMapper.mapContacts(apiResponse))
                .firstName(apiResponse.getFirstName())
                .lastName(apiResponse.getLastName())
                .build();
    }
}
