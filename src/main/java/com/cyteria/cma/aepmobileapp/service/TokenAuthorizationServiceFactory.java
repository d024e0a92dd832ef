/*
 * Builds TokenAuthorizationService instances for dependency injection. get resolves the service
 * context, bus, error-response converter, common API args and service factory from their providers
 * and constructs the service through newInstance. Only after that does it assign the api through
 * TokenAuthorizationServiceInjector, so the api never passes through the constructor. create is a
 * static wrapper around the constructor, and newInstance builds a service from already resolved
 * values without setting its api.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class TokenAuthorizationServiceFactory implements Provider {
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, com.cyteria.cma.aepmobileapp.network.ErrorResponse>>
      errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  private final Provider<TokenAuthorizationApi> apiProvider;

  public TokenAuthorizationServiceFactory(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, com.cyteria.cma.aepmobileapp.network.ErrorResponse>>
          errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<TokenAuthorizationApi> apiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call queries each provider again, so instance sharing depends on how those providers are
   * scoped. The construct-then-inject order means the returned service always has apiProvider's
   * current value in its api field.
   */
  @Override
  public TokenAuthorizationService get() {
    TokenAuthorizationService instance =
        newInstance(
            serviceContextProvider.get(),
            busProvider.get(),
            errorResponseConverterProvider.get(),
            commonApiArgsProvider.get(),
            apiCallbackFactoryProvider.get());
    TokenAuthorizationServiceInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that just stores the six providers; none of them is
   * queried until get runs.
   */
  public static TokenAuthorizationServiceFactory create(
      Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, com.cyteria.cma.aepmobileapp.network.ErrorResponse>>
          errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<TokenAuthorizationApi> apiProvider) {
    return new TokenAuthorizationServiceFactory(
        serviceContextProvider,
        busProvider,
        errorResponseConverterProvider,
        commonApiArgsProvider,
        apiCallbackFactoryProvider,
        apiProvider);
  }

  /**
   * Constructs the service from resolved values only; the api field is not touched here. get
   * assigns it afterwards through TokenAuthorizationServiceInjector.injectApi, and any direct
   * caller has to do the same.
   */
  public static TokenAuthorizationService newInstance(
      ServiceContext serviceContext,
      EventBus bus,
      Converter<ResponseBody, com.cyteria.cma.aepmobileapp.network.ErrorResponse>
          errorResponseConverter,
      CommonApiArgs commonApiArgs,
      ServiceFactory apiCallbackFactory) {
    return new TokenAuthorizationService(
        serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
  }
}
