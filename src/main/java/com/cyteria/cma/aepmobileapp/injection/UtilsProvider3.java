/*
 * Provides an IntentFactory by delegating to the stored AppModule's provideUtilsJHelper. get and
 * the static provideUtils follow the same null-checked path, so a null result becomes a
 * NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class UtilsProvider3 implements Provider<IntentFactory> {
    private final AppModule module;

    public UtilsProvider3(AppModule module) {
        this.module = module;
    }

    public static UtilsProvider3 create(AppModule module) {
        return new UtilsProvider3(module);
    }

    public static IntentFactory provideUtils(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideUtilsJHelper());
    }

    /**
     * Each call invokes the module method again; no instance is kept here.
     */
    @Override
    public IntentFactory get() {
        return provideUtils(module);
    }
}
