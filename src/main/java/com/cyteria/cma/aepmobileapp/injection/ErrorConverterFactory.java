/*
 * Supplies a Retrofit Converter that turns a ResponseBody into an ErrorResponse, built by
 * AepApiModule.createEzGatewayConverter from a Retrofit builder taken from its provider. get()
 * resolves the builder and delegates to the static provideErrorConverter.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class ErrorConverterFactory implements Provider<Converter<ResponseBody, ErrorResponse>> {
  private final AepApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ErrorConverterFactory(AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static ErrorConverterFactory create(AepApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ErrorConverterFactory(module, retrofitBuilderProvider);
  }

  public static Converter<ResponseBody, ErrorResponse> provideErrorConverter(AepApiModule instance,
      Retrofit.Builder retrofitBuilder) {
    // If createEzGatewayConverter returns null, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createEzGatewayConverter(retrofitBuilder));
  }

  @Override
  public Converter<ResponseBody, ErrorResponse> get() {
    // A Retrofit builder is requested on every call, and a converter is created again each time.
    return provideErrorConverter(module, retrofitBuilderProvider.get());
  }
}
