/*
 * Supplies an AutoWithdrawalPresenter by taking an EventBus and a ByAutoWithdrawalPresenterBase
 * from two providers and handing them, with the held AppModule, to
 * AppModule.autoWithdrawalPresenter. It has no static create method, so instances come only from
 * the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.ByAutoWithdrawalPresenterBase;

import dagger.internal.Preconditions;
public final class AutoPayWithdrawalFactory implements Provider<AutoWithdrawalPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * Yields the ByAutoWithdrawalPresenterBase that reaches the module as its delegate argument.
   */
  private Provider<ByAutoWithdrawalPresenterBase> autoPayPaperlessDelegateProvider;

  public AutoPayWithdrawalFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<ByAutoWithdrawalPresenterBase> autoPayPaperlessDelegateProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.autoPayPaperlessDelegateProvider = autoPayPaperlessDelegateProvider;
  }

  @Override
  public AutoWithdrawalPresenter get() {
    // Java evaluates arguments left to right, so the bus is resolved before the delegate, and an
    // exception from the bus provider means the delegate provider is never queried.
    return provideAutoPayWithdrawal(
        module, busProvider.get(), autoPayPaperlessDelegateProvider.get());
  }

  public static AutoWithdrawalPresenter provideAutoPayWithdrawal(
      AppModule instance, EventBus bus, ByAutoWithdrawalPresenterBase delegate) {
    return Preconditions.checkNotNullFromProvides(instance.autoWithdrawalPresenter(bus, delegate));
  }
}
