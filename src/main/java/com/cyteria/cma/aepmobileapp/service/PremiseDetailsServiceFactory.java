/*
 * Creates PremiseDetailsService instances for injection. get() resolves five providers for the
 * constructor, then hands the sixth provider's PremiseDetailsAPI to ApiInjector.injectApi. The
 * constructor and create only keep the providers, so resolution waits until get(), and each get()
 * call constructs a new service.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.premise.PremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Follows the same steps as EnergyUsageServiceFactory, except that the api is set through
 * ApiInjector rather than a members injector named after the service.
 */
public final class PremiseDetailsServiceFactory implements Provider<PremiseDetailsService> {
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  /**
   * Resolved only after construction, inside get().
   */
  private final Provider<PremiseDetailsAPI> apiProvider;

  public PremiseDetailsServiceFactory(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<PremiseDetailsAPI> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PremiseDetailsService get() {
    // Each provider is asked once per get() call, in constructor parameter order.
    PremiseDetailsService instance =
        newInstance(
            serviceContextProvider.get(),
            busProvider.get(),
            errorResponseConverterProvider.get(),
            commonApiArgsProvider.get(),
            apiCallbackFactoryProvider.get());
    // Until this line the service's api is unset, so nothing in the constructor may use it.
    ApiInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static PremiseDetailsServiceFactory create(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<PremiseDetailsAPI> apiProvider) {
    return new PremiseDetailsServiceFactory(
        serviceContextProvider,
        busProvider,
        errorResponseConverterProvider,
        commonApiArgsProvider,
        apiCallbackFactoryProvider,
        apiProvider);
  }

  /** Proxies {@link PremiseDetailsService#PremiseDetailsService(ServiceContext, EventBus, Converter, CommonApiArgs, ServiceFactory)}. */
  public static PremiseDetailsService newInstance(
      ServiceContext serviceContext,
      EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
      CommonApiArgs commonApiArgs,
      ServiceFactory apiCallbackFactory) {
    // Skips member injection, so a service built only through newInstance has no api until one is
    // assigned.
    return new PremiseDetailsService(
        serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
  }
}
