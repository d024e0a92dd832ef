/*
 * Builds the OktaMyAccountApi client and passes its six dependencies to AepApiModule's
 * createOktaMyAccountApi. They are a Retrofit builder, an OkHttp client builder, a service
 * context, secure preferences, a build-config wrapper and an OktaTokenAuthenticator. The
 * constructor and create only store providers, and nothing is resolved until get() asks each
 * provider in argument order and then calls the module. The static provideOktaMyAccountApi holds
 * the module call and Dagger's null check, so it can also be used with values that are already
 * resolved. No instance is kept, so each get() yields whatever a fresh module call returns.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.okta.OktaMyAccountApi;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenAuthenticator;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;


import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class OktaMyAccountApiFactory implements Provider<OktaMyAccountApi> {
  private AepApiModule module;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<SecurePreferences> cmaPreferencesProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  /**
   * The authenticator goes to the module alongside the client builder, and createOktaMyAccountApi
   * decides how it is used.
   */
  private Provider<OktaTokenAuthenticator> authenticatorProvider;

  public OktaMyAccountApiFactory(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<ServiceContext> serviceContextProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider, Provider<OktaTokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static OktaMyAccountApiFactory create(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<ServiceContext> serviceContextProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider, Provider<OktaTokenAuthenticator> authenticatorProvider) {
    return new OktaMyAccountApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider, authenticatorProvider);
  }

  public static OktaMyAccountApi provideOktaMyAccountApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, ServiceContext serviceContext, SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper, OktaTokenAuthenticator authenticator) {
    // Throws NullPointerException if createOktaMyAccountApi returns null, so a missing client
    // never reaches injection.
    return Preconditions.checkNotNullFromProvides(module.createOktaMyAccountApi(retrofitBuilder, okHttpClientBuilder, serviceContext, cmaPreferences, buildConfigWrapper, authenticator));
  }

  @Override
  public OktaMyAccountApi get() {
    // Providers are called left to right. If one throws, the ones after it are not reached and the
    // module is not called.
    return provideOktaMyAccountApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get(), authenticatorProvider.get());
  }
}
