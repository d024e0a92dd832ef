/*
 * Builds the LoginHelpApi client through AepApiModule.createLoginHelpApi. Its inputs are a
 * Retrofit builder, an OkHttp client builder, a RemoteConfigManager, a ServiceContext,
 * SecurePreferences and a BuildConfigWrapper. Each input is stored as a provider, and all six are
 * resolved inside get, in parameter order, before the static provideLoginHelpApi calls the module
 * and checks the result for null. The create method is only a static route to the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class LoginHelpApiProvider implements Provider<LoginHelpApi> {
  /**
   * The module and the six providers are final and assigned exactly once in the constructor.
   */
  private final AepApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<SecurePreferences> cmaPreferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * The order is remote config, service context, then preferences, matching createLoginHelpApi.
   * Callers must follow this order rather than the order used by the find-user provider.
   */
  public LoginHelpApiProvider(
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

  @Override
  public LoginHelpApi get() {
    // Lookups happen left to right on every call. If one throws, createLoginHelpApi is never
    // invoked, and this class stores no earlier result to fall back on.
    return provideLoginHelpApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  /**
   * Creates a fresh provider each time with the given inputs; no shared instance is kept here.
   */
  public static LoginHelpApiProvider create(AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new LoginHelpApiProvider(module, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
  }

  /**
   * The parameters line up one for one with createLoginHelpApi, so resolved values can be passed
   * directly without providers.
   */
  public static LoginHelpApi provideLoginHelpApi(AepApiModule module,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      RemoteConfigManager remoteConfigManager, ServiceContext serviceContext,
      SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper) {
    // Dagger's check throws NullPointerException if createLoginHelpApi returns null.
    return Preconditions.checkNotNullFromProvides(module.createLoginHelpApi(retrofitBuilder, okHttpClientBuilder, remoteConfigManager, serviceContext, cmaPreferences, buildConfigWrapper));
  }
}
