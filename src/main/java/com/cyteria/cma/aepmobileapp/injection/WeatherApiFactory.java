/*
 * Supplies a WeatherApi by resolving six inputs from their providers: a Retrofit builder, an
 * OkHttp client builder, remote config, service context, secure preferences and build config. It
 * passes them to the AepApiModule's createWeatherApi method. The constructor, the static create
 * and get all keep that same argument order, and the module's result passes a null check before it
 * reaches the caller. Nothing is stored beyond the module and the providers, so each get call
 * rebuilds the inputs and calls the module again.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.providers.RemoteConfigManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class WeatherApiFactory implements Provider<WeatherApi> {
  private final AepApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<SecurePreferences> cmaPreferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public WeatherApiFactory(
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
   * Builds a factory from the same seven arguments as the constructor and checks none of them, so
   * a null provider only shows up when get dereferences it.
   */
  public static WeatherApiFactory create(
      AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new WeatherApiFactory(
        module,
        retrofitBuilderProvider,
        okHttpClientBuilderProvider,
        remoteConfigManagerProvider,
        serviceContextProvider,
        cmaPreferencesProvider,
        buildConfigWrapperProvider);
  }

  /**
   * Static path for callers holding resolved values; get uses it as well, so both routes share the
   * same module call and null check.
   */
  public static WeatherApi proxyCreateWeatherApi(
      AepApiModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder,
      RemoteConfigManager remoteConfigManager,
      ServiceContext serviceContext,
      SecurePreferences cmaPreferences,
      BuildConfigWrapper buildConfigWrapper) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides, and that call's return value is what callers
    // receive.
    return Preconditions.checkNotNullFromProvides(
        instance.createWeatherApi(
            retrofitBuilder,
            okHttpClientBuilder,
            remoteConfigManager,
            serviceContext,
            cmaPreferences,
            buildConfigWrapper));
  }

  @Override
  public WeatherApi get() {
    // The six provider calls run left to right before createWeatherApi; if one throws, later
    // providers and the module are not reached.
    return proxyCreateWeatherApi(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientBuilderProvider.get(),
        remoteConfigManagerProvider.get(),
        serviceContextProvider.get(),
        cmaPreferencesProvider.get(),
        buildConfigWrapperProvider.get());
  }
}
