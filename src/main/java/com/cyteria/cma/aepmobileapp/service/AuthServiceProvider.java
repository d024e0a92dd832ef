/*
 * Builds AuthService instances for dependency injection in two steps. get() takes each of the
 * seven constructor dependencies from its provider, constructs the service through newAuthService,
 * and then sets the authentication API field through AuthApiInjector. Splitting it this way is
 * needed because the API is a field-injected member, not a constructor parameter. create() only
 * wraps the eight providers. newAuthService returns a service whose authenticationApi stays unset
 * until something injects it.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProvider;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class AuthServiceProvider implements Provider {
  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

  private final Provider<CommonApiArgs> commonApiArgsProvider;

  private final Provider<ServiceFactory> apiCallbackFactoryProvider;

  private final Provider<BasicAuthHeaderProvider> authorizationProducerProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  /**
   * The only provider not used for a constructor argument; it fills the field-injected API after
   * construction.
   */
  private final Provider<AuthenticationApi> authenticationApiProvider;

  public AuthServiceProvider(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<BasicAuthHeaderProvider> authorizationProducerProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<AuthenticationApi> authenticationApiProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
    this.errorResponseConverterProvider = errorResponseConverterProvider;
    this.commonApiArgsProvider = commonApiArgsProvider;
    this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
    this.authorizationProducerProvider = authorizationProducerProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  @Override
  public AuthService get() {
    // Dependencies are fetched in the constructor's parameter order. This class keeps no instance,
    // so each call builds a new AuthService.
    AuthService service = newAuthService(serviceContextProvider.get(), busProvider.get(), errorResponseConverterProvider.get(), commonApiArgsProvider.get(), apiCallbackFactoryProvider.get(), authorizationProducerProvider.get(), crashlyticsWrapperProvider.get());
    // Runs after construction, so nothing inside the constructor can use authenticationApi yet.
    AuthApiInjector.injectAuthenticationApi(service, authenticationApiProvider.get());
    return service;
  }

  public static AuthServiceProvider create(Provider<ServiceContext> serviceContextProvider,
      Provider<EventBus> busProvider,
      Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
      Provider<CommonApiArgs> commonApiArgsProvider,
      Provider<ServiceFactory> apiCallbackFactoryProvider,
      Provider<BasicAuthHeaderProvider> authorizationProducerProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<AuthenticationApi> authenticationApiProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new AuthServiceProvider(serviceContextProvider, busProvider, errorResponseConverterProvider, commonApiArgsProvider, apiCallbackFactoryProvider, authorizationProducerProvider, crashlyticsWrapperProvider, authenticationApiProvider);
  }

  /**
   * The returned service has no authentication API. A caller must inject one, as get() does,
   * before any login, logout or renewal event arrives, since those handlers call it directly.
   */
  public static AuthService newAuthService(ServiceContext serviceContext, EventBus bus,
      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
      CommonApiArgs commonApiArgs, ServiceFactory apiCallbackFactory,
      BasicAuthHeaderProvider authorizationProducer, CrashlyticsWrapper crashlyticsWrapper) {
    return new AuthService(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory, authorizationProducer, crashlyticsWrapper);
  }
}
