/*
 * Supplies a UriFactory from the module's dateUtils method, with get() delegating to the static
 * provideUtils.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class UtilsFactory implements Provider<UriFactory> {
  private final AppModule module;

  public UtilsFactory(AppModule module) {
    this.module = module;
  }

  public static UtilsFactory create(AppModule module) {
    return new UtilsFactory(module);
  }

  public static UriFactory provideUtils(AppModule module) {
    // A null result fails here with NullPointerException, and each get() makes a fresh module
    // call.
    return Preconditions.checkNotNullFromProvides(module.dateUtils());
  }

  @Override
  public UriFactory get() {
    return provideUtils(module);
  }
}
