/*
 * Get forwards to the static provideResourceUtility, which calls the module once per request and
 * rejects a null result; no instance is kept between calls.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.ToastHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Supplies the ToastHelper that AppModule.formatHelper returns.
 */
public final class ResourceUtilityProvider implements Provider<ToastHelper> {
  private final AppModule module;

  public ResourceUtilityProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public ToastHelper get() {
    // Every call goes back to the module, because this class stores nothing.
    return provideResourceUtility(module);
  }

  public static ResourceUtilityProvider create(AppModule module) {
    return new ResourceUtilityProvider(module);
  }

  public static ToastHelper provideResourceUtility(AppModule module) {
    // Throws NullPointerException if formatHelper returns null.
    return Preconditions.checkNotNullFromProvides(module.formatHelper());
  }
}
