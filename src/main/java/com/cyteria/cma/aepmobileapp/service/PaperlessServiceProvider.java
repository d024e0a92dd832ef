/*
 * Supplies PaperlessService instances for dependency injection. get() fetches the six constructor
 * dependencies, including the build configuration wrapper, from their providers and constructs the
 * service through newPaperlessService. It then sets the api field through PaperlessApiInjector. No
 * instance is kept, so every get() call produces a new service. create() only stores the seven
 * providers. newPaperlessService returns a service whose api is still unset.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class PaperlessServiceProvider implements Provider {
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  /**
   * Passed to the PaperlessService constructor, unlike the other service providers, which take no
   * build configuration.
   */
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Resolved only after construction, because the API is field-injected.
   */
  private final Provider<PaperlessApi> apiProvider;

  public PaperlessServiceProvider(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<PaperlessApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PaperlessService get() {
    // Providers are asked in constructor parameter order, on every call.
    PaperlessService service = newPaperlessService(serviceContextProvider.get(), busProvider.get(), errorResponseConverterProvider.get(), commonApiArgsProvider.get(), apiCallbackFactoryProvider.get(), buildConfigWrapperProvider.get());
    // Must run after construction; until it does, the service has no API to call.
    PaperlessApiInjector.injectApi(service, apiProvider.get());
    return service;
  }

  public static PaperlessServiceProvider create(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<PaperlessApi> apiProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new PaperlessServiceProvider(serviceContextProvider, busProvider, errorResponseConverterProvider, commonApiArgsProvider, apiCallbackFactoryProvider, buildConfigWrapperProvider, apiProvider);
  }

  /**
   * The service returned here lacks its api, and a caller must inject one, as get() does, before
   * use.
   */
  public static PaperlessService newPaperlessService(ServiceContext serviceContext, EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
      CommonApiArgs commonApiArgs, ServiceFactory apiCallbackFactory,
      BuildConfigWrapper buildConfigWrapper) {
    return new PaperlessService(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory, buildConfigWrapper);
  }
}
