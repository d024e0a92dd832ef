/*
 * Sets a RegistrationService's api field after construction by writing the field directly, so it
 * must share the service's package.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;

import javax.inject.Provider;

public final class RegistrationServiceMembersInjector {
  private Provider<RegistrationApi> apiProvider;

  public static void injectApi(RegistrationService instance, RegistrationApi api) {
    instance.api = api;
  }
}
