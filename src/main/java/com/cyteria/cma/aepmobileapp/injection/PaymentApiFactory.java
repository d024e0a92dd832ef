/*
 * Builds the PaymentApi client and passes six dependencies to AepApiModule's createPaymentApi.
 * They are a Retrofit builder, an OkHttp client builder, a RemoteConfigManager, a service context,
 * secure preferences and a build-config wrapper. Construction stores only the providers, and get()
 * resolves them in argument order before calling the static providePaymentApi. That method wraps
 * the module call in Dagger's null check and can be used on its own with values already in hand.
 * Nothing is cached, so each get() produces a fresh module call's result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;


import app.providers.RemoteConfigManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class PaymentApiFactory implements Provider<PaymentApi> {
  private final AepApiModule module;
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
  private final Provider<ServiceContext> serviceContextProvider;
  private final Provider<SecurePreferences> cmaPreferencesProvider;
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public PaymentApiFactory(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<ServiceContext> serviceContextProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  /**
   * A static shortcut for the constructor, with the same parameter order.
   */
  public static PaymentApiFactory create(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<ServiceContext> serviceContextProvider, Provider<SecurePreferences> cmaPreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new PaymentApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
  }

  public static PaymentApi providePaymentApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper) {
    // A null from createPaymentApi raises NullPointerException here, so the client is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(module.createPaymentApi(retrofitBuilder, okHttpClientBuilder, remoteConfigManager, serviceContext, cmaPreferences, buildConfigWrapper));
  }

  @Override
  public PaymentApi get() {
    // Providers run left to right, and an exception from any of them stops the remaining ones and
    // skips the module call.
    return providePaymentApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }
}
