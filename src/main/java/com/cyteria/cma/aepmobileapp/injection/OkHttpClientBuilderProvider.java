/*
 * Supplies an OkHttpClient.Builder from AepApiModule.createOkHttpClientBuilder, passing it the
 * BuildConfigWrapper resolved when get runs. The static provideOkHttpClientBuilder makes the
 * module call and the null check, and create wraps the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
public final class OkHttpClientBuilderProvider implements Provider<OkHttpClient.Builder> {
  private final AepApiModule module;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public OkHttpClientBuilderProvider(AepApiModule module,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // OkHttpClient.Builder is mutable, and this class adds no caching. Whether two requests share
    // one builder therefore depends only on what createOkHttpClientBuilder returns.
    return provideOkHttpClientBuilder(module, buildConfigWrapperProvider.get());
  }

  public static OkHttpClientBuilderProvider create(AepApiModule module,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new OkHttpClientBuilderProvider(module, buildConfigWrapperProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(AepApiModule module,
      BuildConfigWrapper buildConfigWrapper) {
    // Throws NullPointerException if the module returns no builder.
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClientBuilder(buildConfigWrapper));
  }
}
