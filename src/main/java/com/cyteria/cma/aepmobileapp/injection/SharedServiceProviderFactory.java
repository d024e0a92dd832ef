/*
 * Supplies a SharedServiceProvider by calling the AppModule method of the same name,
 * SharedServiceProvider, on each get().
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class SharedServiceProviderFactory implements Provider {
  private final AppModule module;

  public SharedServiceProviderFactory(AppModule module) {
    this.module = module;
  }

  public static SharedServiceProviderFactory create(AppModule module) {
    return new SharedServiceProviderFactory(module);
  }

  /**
   * The module method shares its name with the returned type, and Java tells them apart by
   * context; a null result raises a NullPointerException.
   */
  public static SharedServiceProvider provideSharedServiceProvider(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.SharedServiceProvider());
  }

  @Override
  public SharedServiceProvider get() {
    return provideSharedServiceProvider(module);
  }
}
