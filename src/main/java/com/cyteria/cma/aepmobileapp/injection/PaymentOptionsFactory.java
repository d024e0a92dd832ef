/*
 * Supplies a PaymentOptionsPresenter that AppModule.paymentOptionsPresenter builds from an
 * EventBus, a FreeACHPaymentOption, a ByAutoWithdrawalPresenterBase and a ServiceContext. The
 * constructor fixes the module and the four providers, and there is no create method. Each get()
 * resolves the providers in declaration order and passes them to the static providePaymentOptions.
 * That method makes the module call and throws NullPointerException on null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.ByAutoWithdrawalPresenterBase;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class PaymentOptionsFactory implements Provider<PaymentOptionsPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * Its value is passed on to the module as freeACHDelegate.
   */
  private Provider<FreeACHPaymentOption> freeACHPaperlessDelegateProvider;

  /**
   * Its value is passed on to the module as autoPayDelegate.
   */
  private Provider<ByAutoWithdrawalPresenterBase> autoPayPaperlessDelegateProvider;

  private Provider<ServiceContext> serviceContextProvider;

  public PaymentOptionsFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<FreeACHPaymentOption> freeACHPaperlessDelegateProvider,
      Provider<ByAutoWithdrawalPresenterBase> autoPayPaperlessDelegateProvider,
      Provider<ServiceContext> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.freeACHPaperlessDelegateProvider = freeACHPaperlessDelegateProvider;
    this.autoPayPaperlessDelegateProvider = autoPayPaperlessDelegateProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  @Override
  public PaymentOptionsPresenter get() {
    // Every call queries all four providers left to right, and none of the results are kept on
    // this instance. An exception from one provider skips the providers after it.
    return providePaymentOptions(
        module,
        busProvider.get(),
        freeACHPaperlessDelegateProvider.get(),
        autoPayPaperlessDelegateProvider.get(),
        serviceContextProvider.get());
  }

  public static PaymentOptionsPresenter providePaymentOptions(
      AppModule instance,
      EventBus bus,
      FreeACHPaymentOption freeACHDelegate,
      ByAutoWithdrawalPresenterBase autoPayDelegate,
      ServiceContext serviceContext) {
    return Preconditions.checkNotNullFromProvides(
        instance.paymentOptionsPresenter(bus, freeACHDelegate, autoPayDelegate, serviceContext));
  }
}
