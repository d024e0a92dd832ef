/*
 * Supplies a LayoutInflaterFactory from AppModule.inflaterFactory. The get method and the static
 * provideCmaUtility share one path, and no instance is cached.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class CmaUtilityProvider implements Provider<LayoutInflaterFactory> {
  private final AppModule module;

  public CmaUtilityProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflaterFactory get() {
    return provideCmaUtility(module);
  }

  public static CmaUtilityProvider create(AppModule module) {
    return new CmaUtilityProvider(module);
  }

  public static LayoutInflaterFactory provideCmaUtility(AppModule module) {
    // Dagger's check throws NullPointerException if inflaterFactory returns null.
    return Preconditions.checkNotNullFromProvides(module.inflaterFactory());
  }
}
