/*
 * Supplies BankAccountApi instances for dependency injection by collecting a Retrofit builder, an
 * OkHttp client builder, a RemoteConfigManager, a ServiceContext, SecurePreferences and a
 * BuildConfigWrapper from their providers and passing them to AepApiModule.createBankAccountApi.
 * get() resolves the providers and delegates to the static provideBankAccountApi, which can also
 * be called directly with resolved values. create() is a static shorthand for the constructor. No
 * result is kept, so every get() call asks the module to build again.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class BankAccountApiFactory implements Provider<BankAccountApi> {
  private final AepApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<SecurePreferences> cmaPreferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Keeps the module and providers unresolved; nothing is looked up at construction time.
   */
  public BankAccountApiFactory(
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

  @Override
  public BankAccountApi get() {
    // Each provider is queried once per call, in argument order, before the module is asked to
    // build the API.
    return provideBankAccountApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  public static BankAccountApi provideBankAccountApi(AepApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      RemoteConfigManager remoteConfigManager, ServiceContext serviceContext,
      SecurePreferences cmaPreferences, BuildConfigWrapper buildConfigWrapper) {
    // If createBankAccountApi returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.createBankAccountApi(retrofitBuilder, okHttpClientBuilder, remoteConfigManager, serviceContext, cmaPreferences, buildConfigWrapper));
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments.
   */
  public static BankAccountApiFactory create(AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new BankAccountApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
  }
}
