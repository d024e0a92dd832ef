/*
 * Sets the api field of an existing PaymentService to the given PaymentApi, outside the
 * constructor.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;

import javax.inject.Provider;

public final class PaymentServiceMembersInjector {
  private Provider<PaymentApi> apiProvider;

  public static void injectApi(PaymentService instance, PaymentApi api) {
    instance.api = api;
  }
}
