/*
 * Returns the shared FirebaseCrashlytics instance on each call to make.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsFactory {
    public FirebaseCrashlytics make() {
        return FirebaseCrashlytics.getInstance();
    }
}
