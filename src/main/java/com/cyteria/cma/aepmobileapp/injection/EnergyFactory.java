/*
 * Supplies an EnergyUsagePresenter that AppModule.provideEnergyBus builds from an EventBus. get()
 * resolves the bus and delegates to the static provideEnergy, which throws NullPointerException on
 * a null result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class EnergyFactory implements Provider<EnergyUsagePresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * module and busProvider are set only here, after the no-argument constructor, so get() relies
   * on the instance coming from this method.
   */
  public static EnergyFactory create(AppModule module, Provider<EventBus> busProvider) {
    EnergyFactory factory = new EnergyFactory();
    factory.module = module;
    factory.busProvider = busProvider;
    return factory;
  }

  @Override
  public EnergyUsagePresenter get() {
    return provideEnergy(module, busProvider.get());
  }

  public static EnergyUsagePresenter provideEnergy(AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnergyBus(bus));
  }
}
