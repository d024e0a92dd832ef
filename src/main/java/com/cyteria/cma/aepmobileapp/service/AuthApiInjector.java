/*
 * Sets the authentication API field on an AuthService that already exists; AuthServiceProvider
 * calls this right after construction.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;

import javax.inject.Provider;

public final class AuthApiInjector {
  private Provider<AuthenticationApi> authenticationApiProvider;

  public static void injectAuthenticationApi(AuthService instance,
      AuthenticationApi authenticationApi) {
    instance.authenticationApi = authenticationApi;
  }
}
