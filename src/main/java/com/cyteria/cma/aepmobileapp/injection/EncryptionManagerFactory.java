/*
 * Supplies a Base64Wrapper by calling AppModule.base64Wrapper on each get(), with create() as a
 * static shorthand for the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EncryptionManagerFactory implements Provider<Base64Wrapper> {
  private final AppModule module;

  public EncryptionManagerFactory(AppModule module) {
    this.module = module;
  }

  public static EncryptionManagerFactory create(AppModule module){
    return new EncryptionManagerFactory(module);
  }

  public static Base64Wrapper provideEncryptionManager(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if base64Wrapper returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.base64Wrapper());
  }

  @Override
  public Base64Wrapper get() {
    return provideEncryptionManager(module);
  }
}
