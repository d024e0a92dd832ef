/*
 * Supplies a UserDetailsApi by resolving six dependencies from their providers and handing them to
 * the AepApiModule's createUserDetailsApi method: a Retrofit builder, an OkHttp client builder,
 * remote config, service context, secure preferences and build config. The constructor and create
 * take the providers in one fixed order. get resolves them in that order, and
 * proxyCreateUserDetailsApi passes the resolved values to the module in that order too. The null
 * check on the result is the only step between the module and the caller.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.providers.RemoteConfigManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class UserDetailsApiFactory implements Provider<UserDetailsApi> {
  private final AepApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<SecurePreferences> cmaPreferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public UserDetailsApiFactory(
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
   * Static counterpart of the constructor, taking the same arguments in the same order; since each
   * parameter has a distinct type, a swapped argument fails to compile rather than wiring the
   * wrong provider.
   */
  public static UserDetailsApiFactory create(
      AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new UserDetailsApiFactory(
        module,
        retrofitBuilderProvider,
        okHttpClientBuilderProvider,
        remoteConfigManagerProvider,
        serviceContextProvider,
        cmaPreferencesProvider,
        buildConfigWrapperProvider);
  }

  /**
   * Lets a caller that already holds the six values build the api without a factory instance; get
   * routes through here too, so both paths share the same null check.
   */
  public static UserDetailsApi proxyCreateUserDetailsApi(
      AepApiModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder,
      RemoteConfigManager remoteConfigManager,
      ServiceContext serviceContext,
      SecurePreferences cmaPreferences,
      BuildConfigWrapper buildConfigWrapper) {
    // The module's result is handed to Preconditions.checkNotNullFromProvides, and whatever that returns is the result.
    return Preconditions.checkNotNullFromProvides(
        instance.createUserDetailsApi(
            retrofitBuilder,
            okHttpClientBuilder,
            remoteConfigManager,
            serviceContext,
            cmaPreferences,
            buildConfigWrapper));
  }

  @Override
  public UserDetailsApi get() {
    // Each get call queries all six providers afresh, left to right as listed, before the module
    // is called; a provider that throws stops the call before any later provider or the module
    // runs.
    return proxyCreateUserDetailsApi(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientBuilderProvider.get(),
        remoteConfigManagerProvider.get(),
        serviceContextProvider.get(),
        cmaPreferencesProvider.get(),
        buildConfigWrapperProvider.get());
  }
}
