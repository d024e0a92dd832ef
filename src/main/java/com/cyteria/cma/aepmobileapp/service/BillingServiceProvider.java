/*
 * Builds BillingService instances for dependency injection in two steps: constructor injection
 * from five providers, then field injection of the BillingApi through BillingServiceInjector.
 * Providers are held rather than their values, so each get() pulls current values and returns a
 * new service.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class BillingServiceProvider implements Provider {
  private final Provider<ServiceContext> serviceContextProvider;
  private final Provider<EventBus> busProvider;
  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;
  private final Provider<CommonApiArgs> commonApiArgsProvider;
  private final Provider<ServiceFactory> apiCallbackFactoryProvider;
  private final Provider<BillingApi> apiProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public BillingServiceProvider(Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider, Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider, Provider<CommonApiArgs> commonApiArgsProvider, Provider<ServiceFactory> apiCallbackFactoryProvider, Provider<BillingApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static BillingServiceProvider create(Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider, Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider, Provider<CommonApiArgs> commonApiArgsProvider, Provider<ServiceFactory> apiCallbackFactoryProvider, Provider<BillingApi> apiProvider) {
    return new BillingServiceProvider(serviceContextProvider, busProvider, errorResponseConverterProvider, commonApiArgsProvider, apiCallbackFactoryProvider, apiProvider);
  }

  /**
   * Constructs the service without api; a caller using this alone must still set api, as get()
   * does.
   */
  public static BillingService newBillingService(ServiceContext serviceContext, EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
      CommonApiArgs commonApiArgs, ServiceFactory apiCallbackFactory) {
    return new BillingService(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
  }

  @Override
  public BillingService get() {
    // Dependencies are fetched in constructor order. Because api is set only after the constructor
    // returns, the constructor must not use api.
    BillingService instance = newBillingService(serviceContextProvider.get(), busProvider.get(), errorResponseConverterProvider.get(), commonApiArgsProvider.get(), apiCallbackFactoryProvider.get());
    BillingServiceInjector.injectApi(instance, apiProvider.get());
    return instance;
  }
}
