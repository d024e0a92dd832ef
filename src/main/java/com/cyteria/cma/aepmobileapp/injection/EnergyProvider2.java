/*
 * Provides a GraphPageChangeListenerFactory by calling the stored AppModule's pageChangeListener.
 * get routes through the static provideEnergy, which throws a NullPointerException if the module
 * returns null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.energy.GraphPageChangeListener.GraphPageChangeListenerFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EnergyProvider2 implements Provider<GraphPageChangeListenerFactory> {
    private final AppModule module;

    public EnergyProvider2(AppModule module) {
        this.module = module;
    }

    public static EnergyProvider2 create(AppModule module) {
        return new EnergyProvider2(module);
    }

    public static GraphPageChangeListenerFactory provideEnergy(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.pageChangeListener());
    }

    /**
     * Delegates on every call with no caching, so each get reaches the module method again.
     */
    @Override
    public GraphPageChangeListenerFactory get() {
        return provideEnergy(module);
    }
}
