/*
 * Sets the API field of a PaperlessService that already exists; PaperlessServiceProvider calls
 * this after building the service.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;

import javax.inject.Provider;

public final class PaperlessApiInjector {
  private Provider<PaperlessApi> apiProvider;

  public static void injectApi(PaperlessService instance, PaperlessApi api) {
    instance.api = api;
  }
}
