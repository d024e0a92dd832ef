/*
 * Supplies a VibratorProvider by calling the module's vibratorProvider method on each get(),
 * through the static provideSecondaryJ.
 */
package com.cyteria.cma.aepmobileapp.injection;

import haptics.VibratorProvider;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class SecondaryJFactory implements Provider<VibratorProvider> {
  private final AppModule module;

  public SecondaryJFactory(AppModule module) {
    this.module = module;
  }

  public static SecondaryJFactory create(AppModule module) {
    return new SecondaryJFactory(module);
  }

  public static VibratorProvider provideSecondaryJ(AppModule module) {
    // Dagger's check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.vibratorProvider());
  }

  @Override
  public VibratorProvider get() {
    return provideSecondaryJ(module);
  }
}
