/*
 * Builds WeatherService instances for dependency injection. get() pulls each dependency from its
 * provider, constructs the service through createService, then sets the api field through
 * WeatherServiceMembersInjector. Because get() queries the providers on every call, each call
 * returns a new service. create is a static shorthand for the constructor.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class WeatherServiceFactory implements Provider<WeatherService> {
  /**
   * Providers are stored instead of resolved values, so dependencies are fetched only when get()
   * runs.
   */
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  private final Provider<WeatherApi> apiProvider;

  public WeatherServiceFactory(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<WeatherApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WeatherService get() {
    // The service is constructed without an api; the field is filled in afterwards, so code run
    // inside the WeatherService constructor cannot see it.
    WeatherService instance =
        createService(
            serviceContextProvider.get(),
            busProvider.get(),
            errorResponseConverterProvider.get(),
            commonApiArgsProvider.get(),
            apiCallbackFactoryProvider.get());
    // Sets the api after construction, matching the field injection the other services use.
    WeatherServiceMembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static WeatherServiceFactory create(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<WeatherApi> apiProvider) {
    return new WeatherServiceFactory(
        serviceContextProvider,
        busProvider,
        errorResponseConverterProvider,
        commonApiArgsProvider,
        apiCallbackFactoryProvider,
        apiProvider);
  }

  /**
   * Builds the service from plain values without providers; this path never sets api, so callers
   * using it directly must assign it themselves.
   */
  public static WeatherService createService(
      ServiceContext serviceContext,
      EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
      CommonApiArgs commonApiArgs,
      ServiceFactory apiCallbackFactory) {
    return new WeatherService(
        serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
  }
}
