/*
 * Assigns the API field of an AutoPayService that already exists; AutoPayServiceProvider calls it
 * after construction.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;

import javax.inject.Provider;

public final class AutoPayApiInjector {
  private Provider<AutoPayApi> apiProvider;

  public static void injectApi(AutoPayService instance, AutoPayApi api) {
    instance.api = api;
  }
}
