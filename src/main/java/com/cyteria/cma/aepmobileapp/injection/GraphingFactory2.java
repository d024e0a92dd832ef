/*
 * Supplies a UsageLabelFactory by calling AppModule.billingHelper, whose result must be assignable
 * to that type. get() delegates to the static provideGraphing, which throws NullPointerException
 * if the module returns null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.energy.graphing.UsageLabelFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GraphingFactory2 implements Provider<UsageLabelFactory> {
  private final AppModule module;

  public GraphingFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public UsageLabelFactory get() {
    return provideGraphing(module);
  }

  public static GraphingFactory2 create(AppModule module) {
    return new GraphingFactory2(module);
  }

  public static UsageLabelFactory provideGraphing(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.billingHelper());
  }
}
