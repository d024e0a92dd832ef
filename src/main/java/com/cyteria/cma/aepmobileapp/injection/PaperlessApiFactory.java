/*
 * Builds the PaperlessApi client by resolving six dependencies and handing them to AepApiModule's
 * createPaperlessApi. They are a Retrofit builder, an OkHttp client builder, a
 * RemoteConfigManager, a service context, secure preferences and a build-config wrapper. The
 * constructor and create keep only the providers, so no dependency is touched until get(). get()
 * delegates to the static providePaperlessApi, which holds the module call and Dagger's null check
 * and can also be given values directly. No instance is cached, so each get() repeats the
 * resolution and the module call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;


import app.providers.RemoteConfigManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class PaperlessApiFactory implements Provider<PaperlessApi> {
  private final AepApiModule module;
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
  private final Provider<ServiceContext> serviceContextProvider;
  private final Provider<SecurePreferences> cmaPreferencesProvider;
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * All seven arguments are stored as given. A null provider would only fail later, when get()
   * calls get() on it.
   */
  public PaperlessApiFactory(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<ServiceContext> serviceContextProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static PaperlessApiFactory create(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<ServiceContext> serviceContextProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new PaperlessApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
  }

  public static PaperlessApi providePaperlessApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper) {
    // A null from createPaperlessApi turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createPaperlessApi(retrofitBuilder, okHttpClientBuilder, remoteConfigManager, serviceContext, cmaPreferences, buildConfigWrapper));
  }

  @Override
  public PaperlessApi get() {
    // Providers are evaluated left to right, so if one throws, the later ones and the module are
    // never called.
    return providePaperlessApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }
}
