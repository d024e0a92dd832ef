/*
 * Immutable request to subscribe to or unsubscribe from one alert preference type on one contact
 * channel. Because it extends SecurityCodeAwareEvent with callSuper set, equals and hashCode
 * compare that superclass's state as well as these three fields.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateAlertsRequestEvent extends SecurityCodeAwareEvent {

    private final AlertPreference.AlertType preferenceType;
    /**
     * Holds a ContactType even though the field is named contact, so the Lombok getter is
     * getContact().
     */
    private final CMAContact.ContactType contact;
    private final boolean subscribing;

    public UpdateAlertsRequestEvent(AlertPreference.AlertType preferenceType, CMAContact.ContactType contactType, boolean subscribing) {
        this.preferenceType = preferenceType;
        this.contact = contactType;
        this.subscribing = subscribing;
    }
}
