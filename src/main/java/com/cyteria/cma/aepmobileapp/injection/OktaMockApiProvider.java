package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
/**
 * Builds OktaMockApi from AepApiModule with only the Retrofit and OkHttp builders. It takes none
 * of the preferences, service context or build config that the other API providers take.
 */
public final class OktaMockApiProvider implements Provider<OktaMockApi> {
  private AepApiModule module;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  @Override
  public OktaMockApi get() {
    return provideOktaMockApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static OktaMockApi provideOktaMockApi(AepApiModule module, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(module.createOktaMockApi(retrofitBuilder, okHttpClientBuilder));
  }
}
