/*
 * Exposes the AppModule's Context to the injection graph. get() and the static provideContext both
 * read module.context() and reject a null result with a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ContextProvider implements Provider {
    private final AppModule module;

    public ContextProvider(AppModule appModule) {
        module = appModule;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextProvider create(AppModule appModule) {
        return new ContextProvider(appModule);
    }

    public static Context provideContext(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.context());
    }
}
