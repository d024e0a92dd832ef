/*
 * Turns an AlertsResponse into two maps: alert preferences keyed by AlertType and contacts keyed
 * by ContactType. Alerts whose type the app does not recognise are skipped; each kept alert
 * becomes two enrollment flags taken from its subscriptions. Contacts are classified with
 * ContactType.fromString, and phone values are reformatted before storing.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import alerts.Alert;
import alerts.Contact;
import alerts.Subscription;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AlertPreferenceMapper {
    /**
     * A flag is true if any subscription has that type; types are compared case-sensitively with
     * the lowercase ContactType text, so subscriptions "email" and "sms" give email true and phone
     * false, while "EMAIL" matches nothing.
     */
    private AlertPreference toAlertPreference(Alert alert) {
        boolean email = false;
        boolean phone = false;

        for (Subscription subscription : alert.getSubscriptions()) {
            // OR-ing with the previous value keeps a flag true once any subscription has set it.
            email = CMAContact.ContactType.EMAIL.toString().equals(subscription.getType()) || email;
            phone = CMAContact.ContactType.PHONE.toString().equals(subscription.getType()) || phone;
        }
        return new AlertPreference(email, phone);
    }

    public Map<AlertPreference.AlertType, AlertPreference> mapAlerts(AlertsResponse alertsDto) {
        Map<AlertPreference.AlertType, AlertPreference> alertPreference = new HashMap<>();
        Set<String> alertTypes = AlertPreference.AlertType.getNames();

        for (Alert alert : alertsDto.getAlerts()) {
            // Checking the name set first keeps valueOf from throwing on unknown types; the match
            // is exact, so "outage" is skipped while "OUTAGE" is kept, and a repeated type
            // overwrites the earlier entry.
            if (alertTypes.contains(alert.getType())) {
                AlertPreference.AlertType type = AlertPreference.AlertType.valueOf(alert.getType());
                alertPreference.put(type, toAlertPreference(alert));
            }
        }
        return alertPreference;
    }

    public Map<CMAContact.ContactType, CMAContact> mapContacts(AlertsResponse alertsDto) {
        Map<CMAContact.ContactType, CMAContact> contacts = new HashMap<>();

        for (Contact contact : alertsDto.getContacts()) {
            // Unrecognised type strings become UNKNOWN and are stored under that key like any
            // other type.
            CMAContact.ContactType contactType = CMAContact.ContactType.fromString(contact.getType());
            String value = contact.getValue();
            if (contactType.equals(CMAContact.ContactType.PHONE)) {
                value = CommonUtils.formatPhoneNumber(value);
            }

            // once an email contact is mapped, only phone contacts are still added
            if (!contacts.containsKey(CMAContact.ContactType.EMAIL) || contactType.equals(CMAContact.ContactType.PHONE)) {
                // Because put overwrites, the last phone contact wins while the first email stays;
                // for email a, email b, phone 1, phone 2 the map ends with EMAIL a and PHONE 2.
                contacts.put(contactType, new CMAContact(value, contact.isConfirmed()));
            }
        }

        return contacts;
    }
}
