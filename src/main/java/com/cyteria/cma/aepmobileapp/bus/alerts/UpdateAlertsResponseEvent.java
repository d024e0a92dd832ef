/*
 * Immutable result event built with the Lombok builder. It carries alert preferences keyed by
 * alert type, contacts keyed by contact type, and the user's first and last name.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;

import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class UpdateAlertsResponseEvent {
    private final Map<AlertPreference.AlertType, AlertPreference> alerts;
    private final Map<CMAContact.ContactType, CMAContact> contacts;
    private final String firstName;
    private final String lastName;
}
