/*
 * Supplies the nested PaymentConfirmationPresenterFactory type by calling AppModule.payConfHelper,
 * whose result must be assignable to it. get() forwards to the static providePaymentConfirmation,
 * which throws NullPointerException on a null module result. create wraps the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PaymentConfirmationFactory
    implements Provider<PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory> {
  private final AppModule module;

  public PaymentConfirmationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory get() {
    return providePaymentConfirmation(module);
  }

  public static PaymentConfirmationFactory create(AppModule module) {
    return new PaymentConfirmationFactory(module);
  }

  public static PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory providePaymentConfirmation(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.payConfHelper());
  }
}
