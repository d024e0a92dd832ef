/*
 * Supplies a SecurePreferenceStore by calling AppModule.securePreferenceStore on each get(), with
 * create() as a static shorthand for the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PreferencesFactory implements Provider<SecurePreferenceStore> {
  private final AppModule module;

  public PreferencesFactory(AppModule module) {
    this.module = module;
  }

  public static PreferencesFactory create(AppModule module){
    return new PreferencesFactory(module);
  }

  public static SecurePreferenceStore providePreferences(AppModule instance) {
    // A null return makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.securePreferenceStore());
  }

  @Override
  public SecurePreferenceStore get() {
    return providePreferences(module);
  }
}
