/*
 * Supplies a MarkerViewFactory from the module's markerViewFactory method. get() delegates to the
 * static provideEnergyGraphing, which adds Dagger's null check.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class EnergyGraphingFactory implements Provider<MarkerViewFactory> {
  private final AppModule module;

  public EnergyGraphingFactory(AppModule module) {
    this.module = module;
  }

  public static EnergyGraphingFactory create(AppModule module) {
    return new EnergyGraphingFactory(module);
  }

  public static MarkerViewFactory provideEnergyGraphing(AppModule module) {
    // Nothing is cached: every get() triggers a fresh module call, and a null result fails
    // immediately.
    return Preconditions.checkNotNullFromProvides(module.markerViewFactory());
  }

  @Override
  public MarkerViewFactory get() {
    return provideEnergyGraphing(module);
  }
}
