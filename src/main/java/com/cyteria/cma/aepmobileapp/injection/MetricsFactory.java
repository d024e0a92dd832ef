/*
 * Supplies a DensityHolder that AppModule.provideUtilsU builds from a DisplayDensity. get()
 * resolves the DisplayDensity provider each time and passes it to the static provideMetrics, which
 * throws NullPointerException when the module returns null. create is an alternative to the
 * constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.DensityHolder;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsFactory implements Provider<DensityHolder> {
  private final AppModule module;

  /**
   * Queried once for every DensityHolder requested through get(); its result is not kept here.
   */
  private final Provider<DisplayDensity> displayMetricsWrapperProvider;

  public MetricsFactory(
      AppModule module, Provider<DisplayDensity> displayMetricsWrapperProvider) {
    this.module = module;
    this.displayMetricsWrapperProvider = displayMetricsWrapperProvider;
  }

  @Override
  public DensityHolder get() {
    return provideMetrics(module, displayMetricsWrapperProvider.get());
  }

  public static MetricsFactory create(
      AppModule module, Provider<DisplayDensity> displayMetricsWrapperProvider) {
    return new MetricsFactory(module, displayMetricsWrapperProvider);
  }

  public static DensityHolder provideMetrics(
      AppModule instance, DisplayDensity displayMetricsWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtilsU(displayMetricsWrapper));
  }
}
