/*
 * Builds the FindUserApi client through AepApiModule.createFindUserApi. That method receives a
 * Retrofit builder, an OkHttp client builder, SecurePreferences, a ServiceContext and a
 * BuildConfigWrapper. Every input is held as a provider and is only resolved inside get, so
 * construction happens per request and nothing is cached in this class. The static
 * provideFindUserApi performs the module call and the null check.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.webmethods.FindUserApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class FindUserApiProvider implements Provider<FindUserApi> {
  /**
   * The fields are set only in the constructor; nothing here reassigns them.
   */
  private AepApiModule module;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private Provider<SecurePreferences> cmaPreferencesProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FindUserApiProvider(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<ServiceContext> serviceContextProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public FindUserApi get() {
    // The arguments are evaluated in order: retrofit builder, OkHttp builder, preferences, service
    // context, build config. A failure in any lookup stops the call before the module runs.
    return provideFindUserApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), cmaPreferencesProvider.get(), serviceContextProvider.get(), buildConfigWrapperProvider.get());
  }

  public static FindUserApi provideFindUserApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences cmaPreferences, ServiceContext serviceContext, BuildConfigWrapper buildConfigWrapper) {
    // Throws NullPointerException if createFindUserApi returns null, so injection sites always get
    // a usable client or an exception.
    return Preconditions.checkNotNullFromProvides(module.createFindUserApi(retrofitBuilder, okHttpClientBuilder, cmaPreferences, serviceContext, buildConfigWrapper));
  }
}
