/*
 * Supplies a ResourceResolver from the AppModule's resourceResolver method. get() forwards to the
 * static provideUtils, which throws a NullPointerException if the module returns null. create is a
 * static shortcut for the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class UtilsProvider implements Provider {
    private final AppModule module;

    public UtilsProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public ResourceResolver get() {
        return provideUtils(module);
    }

    public static UtilsProvider create(AppModule appModule) {
        return new UtilsProvider(appModule);
    }

    public static ResourceResolver provideUtils(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.resourceResolver());
    }
}
