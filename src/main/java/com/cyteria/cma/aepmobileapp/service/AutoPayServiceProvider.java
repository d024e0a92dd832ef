/*
 * Supplies AutoPayService instances. get() fetches the five constructor dependencies from their
 * providers, builds the service through newAutoPayService, and then sets its api field through
 * AutoPayApiInjector. No instance is cached, so every get() call yields a new service. create()
 * only wraps the six providers, and newAutoPayService leaves the api field unset until it is
 * injected.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class AutoPayServiceProvider implements Provider {
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  /**
   * Used only after construction, to fill the field-injected api.
   */
  private final Provider<AutoPayApi> apiProvider;

  public AutoPayServiceProvider(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider, Provider<AutoPayApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AutoPayService get() {
    // Each provider is asked in constructor parameter order, on every call.
    AutoPayService service = newAutoPayService(serviceContextProvider.get(), busProvider.get(), errorResponseConverterProvider.get(), commonApiArgsProvider.get(), apiCallbackFactoryProvider.get());
    // Must follow construction, because api is a field and not a constructor argument.
    AutoPayApiInjector.injectApi(service, apiProvider.get());
    return service;
  }

  public static AutoPayServiceProvider create(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider, Provider<AutoPayApi> apiProvider) {
    return new AutoPayServiceProvider(serviceContextProvider, busProvider, errorResponseConverterProvider, commonApiArgsProvider, apiCallbackFactoryProvider, apiProvider);
  }

  /**
   * Returns a service without its api; get() injects one immediately afterward.
   */
  public static AutoPayService newAutoPayService(ServiceContext serviceContext, EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
      CommonApiArgs commonApiArgs, ServiceFactory apiCallbackFactory) {
    return new AutoPayService(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
  }
}
