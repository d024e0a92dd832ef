/*
 * Provider of ConsoleLoggingTarget, built from providers of its two dependencies. get asks both
 * providers for a value on every call and builds a new target, so each call returns a separate
 * instance. create wraps the providers, and newInstance builds a target from values the caller
 * already has.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.Logger;

import javax.inject.Provider;

public final class ConsoleLoggingTarget_Factory implements Provider<ConsoleLoggingTarget> {
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private final Provider<Logger> logWrapperProvider;

  public ConsoleLoggingTarget_Factory(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider, Provider<Logger> logWrapperProvider) {
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.logWrapperProvider = logWrapperProvider;
  }

  @Override
  public ConsoleLoggingTarget get() {
    // Delegating to newInstance keeps a single construction path for both ways of building.
    return newInstance(buildConfigWrapperProvider.get(), logWrapperProvider.get());
  }

  public static ConsoleLoggingTarget_Factory create(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider, Provider<Logger> logWrapperProvider) {
    return new ConsoleLoggingTarget_Factory(buildConfigWrapperProvider, logWrapperProvider);
  }

  public static ConsoleLoggingTarget newInstance(
      BuildConfigWrapper buildConfigWrapper, Logger logWrapper) {
    return new ConsoleLoggingTarget(buildConfigWrapper, logWrapper);
  }
}
