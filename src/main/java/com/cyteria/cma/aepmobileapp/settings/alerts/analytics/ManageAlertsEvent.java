/*
 * User analytics event named manage_alerts that passes its type to UserEvent together with the
 * fixed string settings. Its only type, BILLING_OUTAGE, is reported as billing_outage.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

@Name("manage_alerts")
public class ManageAlertsEvent extends UserEvent {
    public ManageAlertsEvent(ManageAlertsEventType manageAlertsEventType) {
        super(manageAlertsEventType, "settings");
    }

    public enum ManageAlertsEventType implements AnalyticsEventType{

        BILLING_OUTAGE;

        @Override
        @NonNull
        public String toString() {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
