/*
 * Produces the OktaTokenApi by handing four values to AepApiModule's createOktaTokenApi: a
 * Retrofit builder, an OkHttp client builder, secure preferences and a build-config wrapper.
 * Providers are stored at construction and resolved only when get() runs, in argument order. The
 * module's result then passes through Dagger's null check. Unlike OktaMyAccountApiFactory, no
 * ServiceContext or authenticator is passed in.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;


import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class OktaTokenApiFactory implements Provider<OktaTokenApi> {
  private final AepApiModule module;
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  /**
   * Holds the OkHttp client builder provider, which create receives under the name
   * okHttpClientBuilderProvider.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<SecurePreferences> cmaPreferencesProvider;
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public OktaTokenApiFactory(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.builderProvider = builderProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static OktaTokenApiFactory create(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new OktaTokenApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
  }

  public static OktaTokenApi provideOktaTokenApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper) {
    // A null from createOktaTokenApi becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(module.createOktaTokenApi(retrofitBuilder, okHttpClientBuilder, cmaPreferences, buildConfigWrapper));
  }

  @Override
  public OktaTokenApi get() {
    // Each call resolves all four providers anew and calls the module again, since nothing is
    // cached.
    return provideOktaTokenApi(module, retrofitBuilderProvider.get(), builderProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }
}
