/*
 * Instance methods around the static FirebaseCrashlytics singleton, so callers can be handed an
 * injectable object; each method fetches the singleton and forwards exactly one call to it.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsWrapper {
    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void setString(
            String key,
            String value
    ) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public void setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }
}
