/*
 * Assembles an EnergyUsagePresenter2 by resolving an EventBus and an EnergyGraphDataBuilder from
 * their providers. It passes both to the AppModule's provideEnergyManager. Unlike most providers
 * in this package, the constructor takes the module as its last parameter.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter2;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class EnergyProvider implements Provider {
    private Provider<EventBus> busProvider;
    private Provider<EnergyGraphDataBuilder> meterUtilProvider;
    private AppModule module;

    /**
     * The order is bus provider, then graph builder provider, then module, and callers must follow
     * it.
     */
    public EnergyProvider(
            Provider<EventBus> busProvider,
            Provider<EnergyGraphDataBuilder> meterUtilProvider,
            AppModule module) {
        this.busProvider = busProvider;
        this.meterUtilProvider = meterUtilProvider;
        this.module = module;
    }

    @Override
    public EnergyUsagePresenter2 get() {
        // Each call fetches a value from both providers, the bus first and then the builder. A
        // null result from the module becomes a NullPointerException.
        return provideEnergy(module, busProvider.get(), meterUtilProvider.get());
    }
    
    public static EnergyUsagePresenter2 provideEnergy(final AppModule appModule,final EventBus bus,final EnergyGraphDataBuilder energyGraphDataBuilder) {
        return Preconditions.checkNotNullFromProvides(appModule.provideEnergyManager(bus, energyGraphDataBuilder));
    }
}
