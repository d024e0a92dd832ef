/*
 * Provider-style factory for OutageService. Six dependency providers are held, and get() builds a
 * fresh instance on every call. Construction happens in two steps: provideService passes five
 * dependencies to the constructor, then OutageServiceInjector sets the API field on the built
 * object. The static create method only wraps the constructor so callers can supply the providers.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class OutageServiceFactory implements Provider {
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  private final Provider<OutageApi> apiProvider;

  public OutageServiceFactory(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<OutageApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OutageService get() {
    // Each provider is queried anew on every get(), so scoping of the dependencies is left to
    // those providers.
    OutageService instance = provideService(serviceContextProvider.get(), busProvider.get(), errorResponseConverterProvider.get(), commonApiArgsProvider.get(), apiCallbackFactoryProvider.get());
    // The API is assigned after construction, so the OutageService constructor cannot use it.
    OutageServiceInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static OutageServiceFactory create(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<OutageApi> apiProvider) {
    return new OutageServiceFactory(serviceContextProvider, busProvider, errorResponseConverterProvider, commonApiArgsProvider, apiCallbackFactoryProvider, apiProvider);
  }

  /**
   * Public and static so an instance can be built directly without providers; this path does not
   * set the API field.
   */
  public static OutageService provideService(ServiceContext serviceContext, EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorConversionInstance, CommonApiArgs commonArgs,
      ServiceFactory factory) {
    return new OutageService(serviceContext, bus, errorConversionInstance, commonArgs, factory);
  }
}
