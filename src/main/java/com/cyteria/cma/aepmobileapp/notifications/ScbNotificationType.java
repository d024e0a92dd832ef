/*
 * Supplies SCB_NOTIFICATION as the key suffix for its DismissablePreference base, and
 * NotificationsPresenter checks its isDismissed state before showing the SCB prompt.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

public class ScbNotificationType extends DismissablePreference {

    public static final String SCB_KEY_ID = "SCB_NOTIFICATION";

    public ScbNotificationType(ServiceContext serviceContext, SecurePreferences preferences) {
        super(serviceContext, preferences);
    }

    @Override
    public String getKeySuffix() {
        return SCB_KEY_ID;
    }
}
