/*
 * Supplies a FingerprintManagerFactory from AppModule.provideCryptoHelper, going through the
 * static provideFingerprintManagerFactory on each get().
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FingerprintManagerFactoryFactory implements Provider {
  private final AppModule module;

  public FingerprintManagerFactoryFactory(AppModule module) {
    this.module = module;
  }

  public static FingerprintManagerFactoryFactory create(AppModule module) {
    return new FingerprintManagerFactoryFactory(module);
  }

  /**
   * Whatever provideCryptoHelper returns is passed on only if it is non-null; otherwise a
   * NullPointerException is thrown.
   */
  public static FingerprintManagerFactory provideFingerprintManagerFactory(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCryptoHelper());
  }

  @Override
  public FingerprintManagerFactory get() {
    return provideFingerprintManagerFactory(module);
  }
}
