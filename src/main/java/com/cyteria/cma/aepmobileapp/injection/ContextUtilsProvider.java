/*
 * Supplies DisplayDensity objects: get() takes a Context from contextProvider and hands it to
 * AppModule.DisplayDensity. There is no caching, so each get repeats the module call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ContextUtilsProvider implements Provider<DisplayDensity> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ContextUtilsProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextUtilsProvider create(AppModule module, Provider<Context> contextProvider) {
        return new ContextUtilsProvider(module, contextProvider);
    }

    public static DisplayDensity provideContextUtils(AppModule instance, Context context) {
        // A null from the module becomes a NullPointerException in checkNotNullFromProvides
        // instead of a null return.
        return Preconditions.checkNotNullFromProvides(instance.DisplayDensity(context));
    }

    @Override
    public DisplayDensity get() {
        return provideContextUtils(module, contextProvider.get());
    }
}
