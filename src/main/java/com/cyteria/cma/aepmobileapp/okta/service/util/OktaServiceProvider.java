/*
 * Builds OidcClientProvider instances behind the javax.inject Provider interface. It takes a
 * Context, a BuildConfigWrapper and a SecurePreferences from three held providers and passes them
 * to the OidcClientProvider constructor. The static create and provideService methods let callers
 * make the provider, or the service itself, without an existing instance.
 */
package com.cyteria.cma.aepmobileapp.okta.service.util;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;

import javax.inject.Provider;

public final class OktaServiceProvider implements Provider {
  private final Provider<Context> contextProvider;
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private final Provider<SecurePreferences> cmaPreferencesProvider;

  public OktaServiceProvider(
      Provider<Context> contextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<SecurePreferences> cmaPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
  }

  public static OktaServiceProvider create(
      Provider<Context> contextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<SecurePreferences> cmaPreferencesProvider) {
    return new OktaServiceProvider(contextProvider, buildConfigWrapperProvider, cmaPreferencesProvider);
  }

  public static OidcClientProvider provideService(Context context, BuildConfigWrapper buildConfigWrapper,
      SecurePreferences cmaPreferences) {
    return new OidcClientProvider(context, buildConfigWrapper, cmaPreferences);
  }

  /**
   * Each call asks all three held providers for a fresh value and constructs a new
   * OidcClientProvider. Nothing is cached here, so repeated calls give separate objects.
   */
  @Override
  public OidcClientProvider get() {
    return
        provideService(contextProvider.get(), buildConfigWrapperProvider.get(), cmaPreferencesProvider.get());
  }
}
