/*
 * Supplies OktaTokenAuthenticator instances for dependency injection. On each get() it reads the
 * three providers held here and passes their results to the authenticator's constructor in the
 * order token API, service context, build config. Each get() builds a new authenticator and asks
 * every provider again, so whether those dependencies are shared depends only on how the providers
 * are scoped.
 */
package com.cyteria.cma.aepmobileapp.network.okta.token;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

public final class OktaTokenFactory implements Provider<OktaTokenAuthenticator> {
  private final Provider<OktaTokenApi> oktaTokenApiProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public OktaTokenFactory(Provider<OktaTokenApi> oktaTokenApiProvider, Provider<ServiceContext> serviceContextProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.oktaTokenApiProvider = oktaTokenApiProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public OktaTokenAuthenticator get() {
    return newInstance(oktaTokenApiProvider.get(), serviceContextProvider.get(), buildConfigWrapperProvider.get());
  }

  public static OktaTokenFactory create(Provider<OktaTokenApi> oktaTokenApiProvider, Provider<ServiceContext> serviceContextProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new OktaTokenFactory(oktaTokenApiProvider, serviceContextProvider, buildConfigWrapperProvider);
  }

  /**
   * Builds an authenticator directly from ready instances, without going through any provider.
   */
  public static OktaTokenAuthenticator newInstance(OktaTokenApi oktaTokenApi, ServiceContext serviceContext, BuildConfigWrapper buildConfigWrapper) {
    return new OktaTokenAuthenticator(oktaTokenApi, serviceContext, buildConfigWrapper);
  }
}
