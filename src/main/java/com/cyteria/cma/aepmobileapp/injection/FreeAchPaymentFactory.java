/*
 * Supplies a FreeAchPaymentPresenter2 that AppModule.freeAchPaymentPresenter2 builds from an
 * EventBus, a FreeACHPaymentOption and a ServiceContext. Each get() resolves the three providers
 * in that order and hands the results to the static provideFreeAchPayment. That method makes the
 * module call and rejects null with a NullPointerException. Instances come only from the
 * constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentPresenter2;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class FreeAchPaymentFactory implements Provider<FreeAchPaymentPresenter2> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * Yields the FreeACHPaymentOption that reaches the module as its delegate argument.
   */
  private Provider<FreeACHPaymentOption> delegateProvider;

  private Provider<ServiceContext> serviceContextProvider;

  public FreeAchPaymentFactory(AppModule module, Provider<EventBus> busProvider,
      Provider<FreeACHPaymentOption> delegateProvider, Provider<ServiceContext> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.delegateProvider = delegateProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  @Override
  public FreeAchPaymentPresenter2 get() {
    // Nothing is cached, so each call repeats all three provider lookups before the module call.
    return provideFreeAchPayment(
        module, busProvider.get(), delegateProvider.get(), serviceContextProvider.get());
  }

  public static FreeAchPaymentPresenter2 provideFreeAchPayment(
      AppModule instance, EventBus bus, FreeACHPaymentOption delegate, ServiceContext serviceContext) {
    return Preconditions.checkNotNullFromProvides(instance.freeAchPaymentPresenter2(bus, delegate, serviceContext));
  }
}
