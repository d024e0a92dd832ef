/*
 * Supplies a UserInfoApi by resolving six dependencies from their providers and passing them to
 * the AepApiModule's createUserInfoApi method, after which the result is checked for null. The
 * providers are kept in fields set once by the constructor. get reads all of them on each call, so
 * nothing is cached here.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.providers.RemoteConfigManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class UserInfoApiFactory implements Provider<UserInfoApi> {
  private AepApiModule module;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<SecurePreferences> cmaPreferencesProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<ServiceContext> serviceContextProvider;

  /**
   * Parameter order here puts secure preferences and build config before the service context,
   * unlike the other api factories; since all types differ, a caller using the wrong order fails
   * to compile.
   */
  public UserInfoApiFactory(
      AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SecurePreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<ServiceContext> serviceContextProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  /**
   * Static entry point for callers that already hold resolved values; get delegates here with
   * freshly resolved ones.
   */
  public static UserInfoApi proxyCreateUserInfoApi(
      AepApiModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder,
      RemoteConfigManager remoteConfigManager,
      SecurePreferences cmaPreferences,
      BuildConfigWrapper buildConfigWrapper,
      ServiceContext serviceContext) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(
        instance.createUserInfoApi(
            retrofitBuilder,
            okHttpClientBuilder,
            remoteConfigManager,
            cmaPreferences,
            buildConfigWrapper,
            serviceContext));
  }

  @Override
  public UserInfoApi get() {
    // Providers are queried left to right in the order listed, so the service context is resolved
    // last, after the build config wrapper.
    return proxyCreateUserInfoApi(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientBuilderProvider.get(),
        remoteConfigManagerProvider.get(),
        cmaPreferencesProvider.get(),
        buildConfigWrapperProvider.get(),
        serviceContextProvider.get());
  }
}
