/*
 * Turns a GetAlertsApiResponse into a GetAlertsResponseEvent: alerts and contacts are mapped by
 * AlertPreferenceMapper, and the names and terms fields are copied over. Passing the source to the
 * mapper requires GetAlertsApiResponse to be an AlertsResponse.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import alerts.GetAlertsApiResponse;

public class GetAlertsConverter implements ApiCallback.ResponseConverter<GetAlertsApiResponse,
        GetAlertsResponseEvent> {

    /**
     * The mapper has no fields, so one instance serves every convert call.
     */
    AlertPreferenceMapper alertPreferenceMapper = new AlertPreferenceMapper();

    @Override
    public GetAlertsResponseEvent convert(GetAlertsApiResponse source) {
        return GetAlertsResponseEvent.builder()
                .alerts(alertPreferenceMapper.mapAlerts(source))
                .contacts(alertPreferenceMapper.mapContacts(source))
                .firstName(source.getFirstName())
                .lastName(source.getLastName())
                .acceptTerms(source.isNeedsToAcceptTerms())
                .termsVersion(source.getCurrentTermsVersion())
                .build();
    }
}
