/*
 * Builds RegistrationService instances from six providers. On each get call, a fresh value is
 * pulled from every provider, five are passed to the constructor through newInstance, and the api
 * field is then set through RegistrationServiceMembersInjector. The two static methods let callers
 * build the factory, or a service, without calling get.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class RegistrationServiceFactory implements Provider{
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved on every get
   * call and not when the factory is built.
   */
  private final Provider<ServiceContext> serviceContextProvider;
  private final Provider<EventBus> busProvider;
  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;
  private final Provider<CommonApiArgs> commonApiArgsProvider;
  private final Provider<ServiceFactory> apiCallbackFactoryProvider;
  private final Provider<RegistrationApi> apiProvider;

  public RegistrationServiceFactory(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<RegistrationApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static RegistrationServiceFactory create(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<RegistrationApi> apiProvider) {
    return new RegistrationServiceFactory(
        serviceContextProvider,
        busProvider,
        errorResponseConverterProvider,
        commonApiArgsProvider,
        apiCallbackFactoryProvider,
        apiProvider);
  }

  /**
   * Builds a service from constructor arguments only; its api field stays unset until injectApi is
   * called, so direct callers must inject the API themselves.
   */
  public static RegistrationService newInstance(ServiceContext serviceContext, EventBus bus, Converter<ResponseBody, ErrorResponse> errorResponseConverter, CommonApiArgs commonApiArgs, ServiceFactory apiCallbackFactory) {
    return new RegistrationService(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
  }

    @Override
  public RegistrationService get() {
    RegistrationService instance =
      newInstance(
          serviceContextProvider.get(),
          busProvider.get(),
          errorResponseConverterProvider.get(),
          commonApiArgsProvider.get(),
          apiCallbackFactoryProvider.get());
    // Field injection follows construction because the API is not a constructor argument; without
    // this step the returned service would have no api.
    RegistrationServiceMembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }
}
