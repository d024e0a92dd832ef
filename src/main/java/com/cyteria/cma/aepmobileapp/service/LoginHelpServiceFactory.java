/*
 * Supplies LoginHelpService instances from seven providers. Each get() resolves every provider
 * again and builds a new service through createService with six of the values, including the
 * BuildConfigWrapper. It then passes the LoginHelpApi to LoginHelpServiceInjector, which writes it
 * into the service's api field. create is a static shorthand for the constructor, and
 * createService builds a service without setting api.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class LoginHelpServiceFactory implements Provider<LoginHelpService> {
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  /**
   * Supplies the build configuration, the one dependency this factory passes to its service that
   * AlertPhoneContactsServiceFactory does not.
   */
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Its value is not a constructor argument; get() assigns it after construction through
   * LoginHelpServiceInjector.
   */
  private final Provider<LoginHelpApi> apiProvider;

  public LoginHelpServiceFactory(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<LoginHelpApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginHelpService get() {
    // No instance is cached, so every call returns a distinct service, and sharing between
    // services depends only on how the providers are scoped.
    LoginHelpService instance =
        createService(
            serviceContextProvider.get(),
            busProvider.get(),
            errorResponseConverterProvider.get(),
            commonApiArgsProvider.get(),
            apiCallbackFactoryProvider.get(),
            buildConfigWrapperProvider.get());
    // Must run after construction, because it writes into the instance that createService just
    // returned.
    LoginHelpServiceInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static LoginHelpServiceFactory create(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<LoginHelpApi> apiProvider) {
    return new LoginHelpServiceFactory(
        serviceContextProvider,
        busProvider,
        errorResponseConverterProvider,
        commonApiArgsProvider,
        apiCallbackFactoryProvider,
        buildConfigWrapperProvider,
        apiProvider);
  }

  /**
   * Takes resolved values rather than providers; a caller using it directly must set api itself,
   * for example through LoginHelpServiceInjector.injectApi.
   */
  public static LoginHelpService createService(ServiceContext serviceContext,
      EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
      CommonApiArgs commonApiArgs,
      ServiceFactory apiCallbackFactory,
      BuildConfigWrapper buildConfigWrapper) {
    return new LoginHelpService(
        serviceContext,
        bus,
        errorResponseConverter,
        commonApiArgs,
        apiCallbackFactory,
        buildConfigWrapper);
  }
}
