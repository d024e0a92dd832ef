/*
 * Event for turning a phone alert on or off: the alert type, the direction and a ResetCallback the
 * receiver can keep.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.settings.alerts.ResetCallback;

import lombok.Data;

@Data
public class PhoneAlertToggledEvent {
	private final AlertType alertPreferenceType;
	/**
	 * Lombok keeps the "is" prefix here, so the getter is isSubscribing(), not isIsSubscribing().
	 */
	private final boolean isSubscribing;
	private final ResetCallback command;

	public PhoneAlertToggledEvent(AlertType alertPreferenceType, boolean isSubscribing,
								  ResetCallback command) {
		this.alertPreferenceType = alertPreferenceType;
		this.isSubscribing = isSubscribing;
		this.command = command;
	}
}
