/*
 * Immutable result of an alerts lookup: alert preferences keyed by AlertType, contacts keyed by
 * ContactType, the person's name and whether terms were accepted and at which version.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact.ContactType;

import java.io.Serializable;
import java.util.Map;

import lombok.Builder;
import lombok.Data;

/**
 * All fields are final and there is no explicit constructor, so instances come from builder(); any
 * field not set on the builder stays null, false or 0.
 */
@Data
@Builder
public class GetAlertsResponseEvent implements Serializable {
	private final Map<AlertType, AlertPreference> alerts;
	private final Map<ContactType, CMAContact> contacts;
	private final String firstName;
	private final String lastName;
	/**
	 * Being a boolean, its Lombok getter is isAcceptTerms().
	 */
	private final boolean acceptTerms;
	private final int termsVersion;
}
