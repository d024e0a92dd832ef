/*
 * Builds SecurePreferences from three dependencies: an EventBus, a SecurePreferenceStore and a
 * KeyStoreManager. Each is pulled from its own provider when get() runs and is passed to the
 * module's securePreferences method. Nothing is cached here, so every get() resolves all three
 * providers and calls the module again. Any sharing of instances depends on those providers and
 * the module.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;


import dagger.internal.Preconditions;
public final class CmaPreferencesFactory implements Provider<SecurePreferences> {
  private final AppModule module;
  private final Provider<EventBus> busProvider;
  private final Provider<SecurePreferenceStore> wrapperProvider;
  private final Provider<KeyStoreManager> cryptoHelperProvider;

  public CmaPreferencesFactory(AppModule module, Provider<EventBus> busProvider, Provider<SecurePreferenceStore> wrapperProvider, Provider<KeyStoreManager> cryptoHelperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.wrapperProvider = wrapperProvider;
    this.cryptoHelperProvider = cryptoHelperProvider;
  }

  /**
   * The store provider's parameter name here differs from the field name, but the argument order
   * matches the constructor, so it lands in wrapperProvider.
   */
  public static CmaPreferencesFactory create(AppModule module, Provider<EventBus> busProvider, Provider<SecurePreferenceStore> securePreferenceStoreProvider, Provider<KeyStoreManager> cryptoHelperProvider) {
    return new CmaPreferencesFactory(module, busProvider, securePreferenceStoreProvider, cryptoHelperProvider);
  }

  public static SecurePreferences provideCmaPreferences(AppModule module, EventBus bus, SecurePreferenceStore securePreferenceStore, KeyStoreManager cryptoHelper) {
    return Preconditions.checkNotNullFromProvides(module.securePreferences(bus, securePreferenceStore, cryptoHelper));
  }

  @Override
  public SecurePreferences get() {
    // Java evaluates these arguments left to right, so the bus is resolved before the store and
    // the key manager. If one of them throws, the later ones are not reached.
    return provideCmaPreferences(module, busProvider.get(), wrapperProvider.get(), cryptoHelperProvider.get());
  }
}
