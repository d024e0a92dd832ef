/*
 * Supplies TabAdapterFactory objects from AppModule.provideSharedHelper, which takes no arguments.
 * get() repeats that call each time and holds no result, and checkNotNullFromProvides rejects a
 * null from the module with a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.TabAdapterFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class UtilsSProvider implements Provider<TabAdapterFactory> {
    private final AppModule module;

    public UtilsSProvider(AppModule module) {
        this.module = module;
    }

    public static UtilsSProvider create(AppModule module) {
        return new UtilsSProvider(module);
    }

    public static TabAdapterFactory provideUtilsS(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedHelper());
    }

    @Override
    public TabAdapterFactory get() {
        return provideUtilsS(module);
    }
}
