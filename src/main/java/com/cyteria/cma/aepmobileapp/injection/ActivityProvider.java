/*
 * Supplies an InformationalModalShower from the AppModule's provideActivityHelperQ method. get()
 * forwards to the static provideActivity, and nothing is cached, so each call asks the module
 * again.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ActivityProvider implements Provider {
    private final AppModule module;

    public ActivityProvider(AppModule appModule) {
        module = appModule;
    }

    @Override
    public InformationalModalShower get() {
        return provideActivity(module);
    }

    public static ActivityProvider create(AppModule appModule) {
        return new ActivityProvider(appModule);
    }

    public static InformationalModalShower provideActivity(AppModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null is never handed to injection targets.
        return Preconditions.checkNotNullFromProvides(instance.provideActivityHelperQ());
    }
}
