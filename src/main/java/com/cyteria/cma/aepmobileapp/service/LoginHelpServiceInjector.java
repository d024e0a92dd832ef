/*
 * Writes LoginHelpService's api field directly; LoginHelpServiceFactory.get() calls this right
 * after constructing each service.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;

import javax.inject.Provider;

public final class LoginHelpServiceInjector {

  private Provider<LoginHelpApi> apiProvider;

  public static void injectApi(LoginHelpService instance, LoginHelpApi api) {
    instance.api = api;
  }
}
