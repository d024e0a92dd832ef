/*
 * Supplies EnergyUsageApi instances for dependency injection by resolving six providers and
 * handing the values, with an AepApiModule, to createEnergyUsageApi. get() does the resolution and
 * delegates to the static provideEnergyUsageApi, which accepts values already in hand; create()
 * mirrors the constructor. No instance is held between calls, so every get() goes back to the
 * module.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class EnergyUsageApiFactory implements Provider<EnergyUsageApi> {
  private final AepApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<SecurePreferences> cmaPreferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Only stores its arguments; no provider is queried until get() is called.
   */
  public EnergyUsageApiFactory(
      AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  /**
   * Static equivalent of the constructor, with the same seven arguments in the same order.
   */
  public static EnergyUsageApiFactory create(AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new EnergyUsageApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
  }

  public static EnergyUsageApi provideEnergyUsageApi(AepApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      RemoteConfigManager remoteConfigManager, ServiceContext serviceContext,
      SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if createEnergyUsageApi returns null,
    // rather than letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.createEnergyUsageApi(retrofitBuilder, okHttpClientBuilder, remoteConfigManager, serviceContext, cmaPreferences, buildConfigWrapper));
  }

  @Override
  public EnergyUsageApi get() {
    // Providers are evaluated left to right, once per call, before the module builds the API;
    // whether those values are new or shared depends on their bindings.
    return provideEnergyUsageApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }
}
