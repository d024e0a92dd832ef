/*
 * Supplies a BuildConfigWrapper from AppModule.BuildConfig. The get method forwards to the static
 * method, which does the single module call and null check.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EnvironmentConfigProvider implements Provider<BuildConfigWrapper> {
  private final AppModule module;

  public EnvironmentConfigProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigWrapper get() {
    return provideEnvironmentConfig(module);
  }

  public static EnvironmentConfigProvider create(AppModule module) {
    return new EnvironmentConfigProvider(module);
  }

  public static BuildConfigWrapper provideEnvironmentConfig(AppModule module) {
    // Dagger's check throws NullPointerException if BuildConfig returns null, so consumers can
    // rely on a non-null wrapper.
    return Preconditions.checkNotNullFromProvides(module.BuildConfig());
  }
}
