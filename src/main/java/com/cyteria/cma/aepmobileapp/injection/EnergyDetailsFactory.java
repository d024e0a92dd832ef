/*
 * Supplies an EnergyPagerAdapter.EnergyPagerAdapterFactory from AppModule.provideEnergyDataHelper.
 * get() delegates to the static provideEnergyDetails for the module call and the non-null check.
 * The class has no create method, only the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.energy.EnergyPagerAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EnergyDetailsFactory implements Provider<EnergyPagerAdapter.EnergyPagerAdapterFactory> {
  private AppModule module;

  public EnergyDetailsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnergyPagerAdapter.EnergyPagerAdapterFactory get() {
    return provideEnergyDetails(module);
  }

  public static EnergyPagerAdapter.EnergyPagerAdapterFactory provideEnergyDetails(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnergyDataHelper());
  }
}
