/*
 * Builds the OutageApi client from six dependencies, which AepApiModule's createOutageApi
 * combines. They are a Retrofit builder, an OkHttp client builder, a RemoteConfigManager, a
 * service context, secure preferences and a build-config wrapper. The constructor or create only
 * stores the providers. get() resolves each one in argument order and calls the module, and
 * provideOutageApi holds that call with Dagger's null check so that resolved values can be passed
 * in directly. No result is kept, so every get() yields whatever a fresh module call returns.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;


import app.providers.RemoteConfigManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class OutageApiFactory implements Provider<OutageApi> {
  private final AepApiModule module;
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  /**
   * Resolved on every get(). The module receives it third, between the client builder and the
   * service context.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
  private final Provider<ServiceContext> serviceContextProvider;
  private final Provider<SecurePreferences> cmaPreferencesProvider;
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public OutageApiFactory(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<ServiceContext> serviceContextProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static OutageApiFactory create(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<ServiceContext> serviceContextProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new OutageApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
  }

  public static OutageApi provideOutageApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper) {
    // Throws NullPointerException when createOutageApi returns null, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(module.createOutageApi(retrofitBuilder, okHttpClientBuilder, remoteConfigManager, serviceContext, cmaPreferences, buildConfigWrapper));
  }

  @Override
  public OutageApi get() {
    // The argument order here must match provideOutageApi's parameters. Providers run left to
    // right, and an exception from one skips the rest and the module call.
    return provideOutageApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }
}
