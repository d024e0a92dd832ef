/*
 * Static helper that writes a given TokenAuthorizationApi into the api field of a
 * TokenAuthorizationService. TokenAuthorizationServiceFactory.get calls it after constructing each
 * service, so that every service it returns has its api assigned.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;

import javax.inject.Provider;

import lombok.RequiredArgsConstructor;

/**
 * Sets the api field of a {@link TokenAuthorizationService}.
 */
@RequiredArgsConstructor
@SuppressWarnings({ "checkstyle:javadocstyle", "checkstyle:HideUtilityClassConstructor" })
public final class TokenAuthorizationServiceInjector {

  public static void injectApi(TokenAuthorizationService object, TokenAuthorizationApi answer) {
    object.api = answer;
  }


  private Provider<TokenAuthorizationApi> apiProvider;

}
