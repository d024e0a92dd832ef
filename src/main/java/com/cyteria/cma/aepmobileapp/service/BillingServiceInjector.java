/*
 * Sets the field-injected api of a BillingService; BillingServiceProvider calls it right after
 * construction.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;

import javax.inject.Provider;

public final class BillingServiceInjector {
  private Provider<BillingApi> apiProvider;

  public static void injectApi(BillingService instance, BillingApi api) {
    instance.api = api;
  }
}
