/*
 * Builds the FindAccountsApi client through AepApiModule.createFindAccountsApi. It feeds that
 * method a Retrofit builder, an OkHttp client builder, SecurePreferences, a ServiceContext and a
 * BuildConfigWrapper. Each input arrives as its own provider and is resolved only when get runs,
 * so the client is assembled from whatever those providers yield at that moment. The static
 * provideFindAccountsApi holds the construction call and the null check, while get only gathers
 * its arguments.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.webmethods.FindAccountsApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class FindAccountsApiProvider implements Provider<FindAccountsApi> {
  /**
   * All six fields are assigned once in the constructor and never changed afterward within this
   * class.
   */
  private AepApiModule module;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private Provider<SecurePreferences> cmaPreferencesProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FindAccountsApiProvider(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<ServiceContext> serviceContextProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public FindAccountsApi get() {
    // The five provider lookups run left to right before the module is called. An exception from
    // any of them propagates, and no client is built.
    return provideFindAccountsApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), cmaPreferencesProvider.get(), serviceContextProvider.get(), buildConfigWrapperProvider.get());
  }

  public static FindAccountsApi provideFindAccountsApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences cmaPreferences, ServiceContext serviceContext, BuildConfigWrapper buildConfigWrapper) {
    // The argument order must match createFindAccountsApi: retrofit builder, OkHttp builder,
    // preferences, service context, build config. Dagger's check throws NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(module.createFindAccountsApi(retrofitBuilder, okHttpClientBuilder, cmaPreferences, serviceContext, buildConfigWrapper));
  }
}
