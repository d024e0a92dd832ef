/*
 * Input read by AlertPreferenceMapper: a list of alerts and a list of contacts.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import alerts.Alert;
import alerts.Contact;

import java.util.List;

public interface AlertsResponse {

    List<Alert> getAlerts();

    List<Contact> getContacts();
}
