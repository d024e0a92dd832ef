/*
 * Resolves four inputs at get time: a Retrofit builder, an OkHttp client builder,
 * SecurePreferences and a BuildConfigWrapper. It passes them to AepApiModule.createOktaMockApi
 * through the static provideOktaMockApi, which also rejects a null result. Nothing is cached, so
 * each get call builds through the module again.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
/**
 * Builds OktaMockApi from AepApiModule with the Retrofit and OkHttp builders and the settings
 * that name its base URL.
 */
public final class OktaMockApiProvider implements Provider<OktaMockApi> {
  /**
   * The fields are assigned only in the constructor and are never changed afterward within this
   * class.
   */
  private AepApiModule module;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private Provider<SecurePreferences> securePreferencesProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public OktaMockApiProvider(AepApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public OktaMockApi get() {
    // The four lookups run left to right. An exception from one of them propagates before
    // createOktaMockApi is called.
    return provideOktaMockApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), securePreferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  /**
   * The parameter order matches createOktaMockApi, so callers with ready values can bypass the
   * providers.
   */
  public static OktaMockApi provideOktaMockApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
    // Dagger's check turns a null from createOktaMockApi into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createOktaMockApi(retrofitBuilder, okHttpClientBuilder, securePreferences, buildConfigWrapper));
  }
}
