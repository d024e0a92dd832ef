/*
 * Base class for alert on/off analytics events. The constructor maps the pair of alert preference
 * type and contact type to one analytics AlertType and stores it in the field reported as
 * alert_type. Lombok generates equality from that field.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public abstract class AlertActionEvent implements AnalyticsEvent {

    /**
     * Values are reported in lower case, e.g. OUTAGE_TEXT becomes outage_text.
     */
    enum AlertType implements AnalyticsEventType {

        BILLING_TEXT,
        BILLING_EMAIL,
        OUTAGE_TEXT,
        OUTAGE_EMAIL,
        UNKNOWN;

        @Override
        @NonNull
        public String toString() {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * Composite lookup key; the generated equals and hashCode let two keys holding the same pair
     * match in the HashMap.
     */
    @EqualsAndHashCode
    @AllArgsConstructor
    private static class AlertTypeKey {
        private final AlertPreference.AlertType alertPreferenceType;
        private final CMAContact.ContactType contactType;
    }

    /**
     * Covers the four combinations of BILLINGPAYMENT or OUTAGE with EMAIL or PHONE, and PHONE maps
     * to the TEXT values.
     */
    private static Map<AlertTypeKey, AlertType> alertTypeLookup = new HashMap<AlertTypeKey, AlertType>() {
        {
            put(new AlertTypeKey(AlertPreference.AlertType.BILLINGPAYMENT, CMAContact.ContactType.EMAIL), AlertType.BILLING_EMAIL);
            put(new AlertTypeKey(AlertPreference.AlertType.BILLINGPAYMENT, CMAContact.ContactType.PHONE), AlertType.BILLING_TEXT);
            put(new AlertTypeKey(AlertPreference.AlertType.OUTAGE, CMAContact.ContactType.EMAIL), AlertType.OUTAGE_EMAIL);
            put(new AlertTypeKey(AlertPreference.AlertType.OUTAGE, CMAContact.ContactType.PHONE), AlertType.OUTAGE_TEXT);
        }
    };

    @Name("alert_type")
    protected AlertType alertType;

    public AlertActionEvent(AlertPreference.AlertType alertPreferenceType, CMAContact.ContactType contactType) {
        this.alertType = determineAlertType(alertPreferenceType, contactType);
    }

    private AlertType determineAlertType(AlertPreference.AlertType alertPreferenceType, CMAContact.ContactType contactType) {
        AlertTypeKey key = new AlertTypeKey(alertPreferenceType, contactType);
        AlertType type = alertTypeLookup.get(key);

        // Any pair missing from the table, including pairs with null parts, falls back to UNKNOWN,
        // so the field is never null.
        return (type == null) ? AlertType.UNKNOWN : type;
    }
}
