/*
 * Supplies AlertPhoneContactsService instances from six providers. Each get() call builds a new
 * service through createService with five provider values. Only after that does it hand the
 * AlertPhoneContactApi to AlertPhoneContactsServiceInjector, so the api arrives after construction
 * rather than through the constructor. create is a static shorthand for the constructor, and
 * createService can be called directly by code that supplies the api on its own.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class AlertPhoneContactsServiceFactory implements Provider<AlertPhoneContactsService> {
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  /**
   * Kept apart from the other providers because its value goes to the injector after construction,
   * not to the service's constructor.
   */
  private final Provider<AlertPhoneContactApi> apiProvider;

  public AlertPhoneContactsServiceFactory(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<AlertPhoneContactApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AlertPhoneContactsService get() {
    // Nothing is cached: every call returns a new service and asks each provider again, so only
    // the providers' own scoping decides whether values are shared.
    AlertPhoneContactsService instance =
        createService(
            serviceContextProvider.get(),
            busProvider.get(),
            errorResponseConverterProvider.get(),
            commonApiArgsProvider.get(),
            apiCallbackFactoryProvider.get());
    // Must follow construction; a service obtained from createService alone has not had its api
    // passed to the injector.
    AlertPhoneContactsServiceInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AlertPhoneContactsServiceFactory create(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<AlertPhoneContactApi> apiProvider) {
    return new AlertPhoneContactsServiceFactory(
        serviceContextProvider,
        busProvider,
        errorResponseConverterProvider,
        commonApiArgsProvider,
        apiCallbackFactoryProvider,
        apiProvider);
  }

  /**
   * Builds the service from values that are already resolved; it neither takes nor sets the api.
   */
  public static AlertPhoneContactsService createService(ServiceContext serviceContext,
      EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
      CommonApiArgs commonApiArgs,
      ServiceFactory apiCallbackFactory) {
    return new AlertPhoneContactsService(
        serviceContext,
        bus,
        errorResponseConverter,
        commonApiArgs,
        apiCallbackFactory);
  }
}
