/*
 * Supplies a PayBillByPhonePresenter.PresenterFactory, a factory type rather than the presenter,
 * obtained from AppModule.payBillByPhonePresenterFactory. get() routes through the static
 * provideByPhonePayment, which turns a null module result into a NullPointerException. create just
 * calls the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhonePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ByPhonePaymentFactory implements Provider<PayBillByPhonePresenter.PresenterFactory> {
  private final AppModule module;

  public ByPhonePaymentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PayBillByPhonePresenter.PresenterFactory get() {
    return provideByPhonePayment(module);
  }

  public static ByPhonePaymentFactory create(AppModule module) {
    return new ByPhonePaymentFactory(module);
  }

  public static PayBillByPhonePresenter.PresenterFactory provideByPhonePayment(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.payBillByPhonePresenterFactory());
  }
}
