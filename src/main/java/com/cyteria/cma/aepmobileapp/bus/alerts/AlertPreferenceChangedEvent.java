/*
 * Event pairing an alert type with its AlertPreference. @Data supplies getters, toString and
 * equality over both fields, and the explicit constructor takes the place of the one Lombok would
 * otherwise generate.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;

import lombok.Data;

@Data
public class AlertPreferenceChangedEvent {
	private final AlertType alertPreferenceType;
	private final AlertPreference alertPreference;

	public AlertPreferenceChangedEvent(AlertType alertPreferenceType, AlertPreference alertPreference) {
		this.alertPreferenceType = alertPreferenceType;
		this.alertPreference = alertPreference;
	}
}
