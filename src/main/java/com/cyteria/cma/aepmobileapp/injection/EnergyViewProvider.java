/*
 * Supplies EnergyUsagePresenter3 by taking an EventBus and an EnergyGraphDataBuilder from their
 * providers and passing both to AppModule.provideEnergyStatus; checkNotNullFromProvides rejects a
 * null result. Unlike the other providers in this package it has no create factory, so it is built
 * through its constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import javax.inject.Provider;

import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter3;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class EnergyViewProvider implements Provider<EnergyUsagePresenter3> {
    private AppModule module;
    private Provider<EventBus> busProvider;
    /**
     * Named meterUtilProvider but typed to EnergyGraphDataBuilder. It feeds the second argument of
     * provideEnergyStatus.
     */
    private Provider<EnergyGraphDataBuilder> meterUtilProvider;

    public EnergyViewProvider(AppModule module, Provider<EventBus> busProvider, Provider<EnergyGraphDataBuilder> meterUtilProvider) {
        this.module = module;
        this.busProvider = busProvider;
        this.meterUtilProvider = meterUtilProvider;
    }

    @Override
    public EnergyUsagePresenter3 get() {
        return provideEnergyView(module, busProvider.get(), meterUtilProvider.get());
    }

    public static EnergyUsagePresenter3 provideEnergyView(AppModule instance, EventBus bus, EnergyGraphDataBuilder energyGraphDataBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.provideEnergyStatus(bus, energyGraphDataBuilder));
    }
}
