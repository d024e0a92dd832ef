/*
 * Supplies SCHEDULED_PAYMENT_NOTIFICATION as the key suffix for its DismissablePreference base,
 * which keeps it distinct from the suffix ScbNotificationType returns.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

public class ScheduledPaymentNotificationType extends DismissablePreference {

    public static final String SCHEDULED_PAYMENT_KEY_ID = "SCHEDULED_PAYMENT_NOTIFICATION";

    public ScheduledPaymentNotificationType(ServiceContext serviceContext, SecurePreferences preferences) {
        super(serviceContext, preferences);
    }

    @Override
    public String getKeySuffix() {
        return SCHEDULED_PAYMENT_KEY_ID;
    }
}
