/*
 * Supplies the AppModule's CrashlyticsWrapper to the injection graph. get() forwards to the static
 * provideCrashlyticsWrapper, which calls module.crashlyticsWrapper() and throws a
 * NullPointerException if that returns null. Nothing is cached here, so whether the instance is
 * reused depends on the module.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class CrashlyticsWrapperProvider implements Provider {
    private final AppModule module;

    public CrashlyticsWrapperProvider(AppModule appModule) {
        module = appModule;
    }

    @Override
    public CrashlyticsWrapper get() {
        return provideCrashlyticsWrapper(module);
    }

    public static CrashlyticsWrapperProvider create(AppModule appModule) {
        return new CrashlyticsWrapperProvider(appModule);
    }

    public static CrashlyticsWrapper provideCrashlyticsWrapper(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.crashlyticsWrapper());
    }
}
