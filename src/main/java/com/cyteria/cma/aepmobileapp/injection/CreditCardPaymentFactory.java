/*
 * Supplies a CreditCardPresenter.PresenterFactory by calling AppModule.autoPayCICHelper, whose
 * result must be assignable to that factory type. get() delegates to the static
 * provideCreditCardPayment, which rejects a null result with a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class CreditCardPaymentFactory implements Provider<CreditCardPresenter.PresenterFactory> {
  private final AppModule module;

  public CreditCardPaymentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CreditCardPresenter.PresenterFactory get() {
    return provideCreditCardPayment(module);
  }

  public static CreditCardPaymentFactory create(AppModule module) {
    return new CreditCardPaymentFactory(module);
  }

  public static CreditCardPresenter.PresenterFactory provideCreditCardPayment(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.autoPayCICHelper());
  }
}
