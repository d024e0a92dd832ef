/*
 * Each get call goes through the static provideServiceUtility, which asks the module for a factory
 * and throws on null. The class has no other state and no caching.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.CustomWebViewClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Supplies the CustomWebViewClientFactory that AppModule.customWebViewClient returns.
 */
public final class ServiceUtilityProvider implements Provider<CustomWebViewClient.CustomWebViewClientFactory> {
  private final AppModule module;

  public ServiceUtilityProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public CustomWebViewClient.CustomWebViewClientFactory get() {
    // A new module call happens on every request; whether the factory is shared is decided by
    // AppModule, not here.
    return provideServiceUtility(module);
  }

  public static ServiceUtilityProvider create(AppModule module) {
    return new ServiceUtilityProvider(module);
  }

  public static CustomWebViewClient.CustomWebViewClientFactory provideServiceUtility(AppModule module) {
    // Dagger's check throws NullPointerException if customWebViewClient returns null.
    return Preconditions.checkNotNullFromProvides(module.customWebViewClient());
  }
}
