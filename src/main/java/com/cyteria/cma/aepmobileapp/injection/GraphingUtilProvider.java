/*
 * Produces an EnergyGraphDataBuilder from the AppModule and gives it a ServiceContext drawn from
 * an injected provider. get() resolves the ServiceContext, then delegates to the static
 * provideGraphingUtil, whose result is null-checked. create is a static wrapper over the
 * constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GraphingUtilProvider implements Provider {
    /**
     * This is held as a provider, not a value, so the ServiceContext is looked up on each get()
     * call rather than when this object is built.
     */
    private final Provider<ServiceContext> serviceContextProvider;

    private final AppModule module;

    public GraphingUtilProvider(AppModule appModule, Provider<ServiceContext> serviceContextProvider) {
        this.module = appModule;
        this.serviceContextProvider = serviceContextProvider;
    }

    @Override
    public EnergyGraphDataBuilder get() {
        return provideGraphingUtil(module, serviceContextProvider.get());
    }

    public static GraphingUtilProvider create(AppModule appModule, Provider<ServiceContext> serviceContextProvider) {
        return new GraphingUtilProvider(appModule, serviceContextProvider);
    }

    public static EnergyGraphDataBuilder provideGraphingUtil(AppModule instance, ServiceContext serviceContext) {
        return Preconditions.checkNotNullFromProvides(instance.energyGraphDataBuilder(serviceContext));
    }
}
