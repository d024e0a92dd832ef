/*
 * Supplies an AccountApi by handing a Retrofit builder, an OkHttp client builder, remote
 * configuration, the service context, secure preferences and build settings to
 * AepApiModule.createAccountApi. The constructor and create() only store the module and the six
 * dependency providers. get() resolves each provider when it is called and routes the values
 * through the static provideAccountApi, which a caller already holding the instances can also use
 * directly. No result is kept between calls, so each get() asks the module to build the API anew.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class AccountApiFactory implements Provider {
  private final AepApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<SecurePreferences> cmaPreferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public AccountApiFactory(AepApiModule module,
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
   * Static path shared by get() and any caller with ready instances;
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if createAccountApi
   * returns null, so a null API is never handed out.
   */
  public static AccountApi provideAccountApi(AepApiModule module,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      RemoteConfigManager remoteConfigManager, ServiceContext serviceContext,
      SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(module.createAccountApi(retrofitBuilder, okHttpClientBuilder, remoteConfigManager, serviceContext, cmaPreferences, buildConfigWrapper));
  }

  /**
   * Static equivalent of the constructor; it stores the providers without resolving any of them.
   */
  public static AccountApiFactory create(AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new AccountApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
  }

  @Override
  public AccountApi get() {
    // Resolves the six dependency providers left to right in the order createAccountApi takes
    // them; an exception from any of them propagates before the module is reached.
    return provideAccountApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }
}
