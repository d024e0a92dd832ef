/*
 * Supplies the ShaHasher from AppModule.shaHasher; get() delegates to the static
 * provideEncryptionHelper and holds no instance of its own.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.preferences.encryption.ShaHasher;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EncryptionHelperFactory implements Provider {
  private final AppModule module;

  public EncryptionHelperFactory(AppModule module) {
    this.module = module;
  }

  public static EncryptionHelperFactory create(AppModule module) {
    return new EncryptionHelperFactory(module);
  }

  /**
   * A null from shaHasher becomes a NullPointerException.
   */
  public static ShaHasher provideEncryptionHelper(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.shaHasher());
  }

  @Override
  public ShaHasher get() {
    return provideEncryptionHelper(module);
  }
}
