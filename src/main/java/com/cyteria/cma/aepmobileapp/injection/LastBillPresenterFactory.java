/*
 * Adapts AppModule to the Provider interface for the last-bill layout factory, with create() as a
 * static shorthand for the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillLayout;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Supplies a LastBillLayout.LastBillLayoutFactory, obtained from AppModule.provideLastBillStepOne each time
 * get() runs.
 */
public final class LastBillPresenterFactory implements Provider<LastBillLayout.LastBillLayoutFactory> {
  private final AppModule module;

  public LastBillPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static LastBillPresenterFactory create(AppModule module){
    return new LastBillPresenterFactory(module);
  }

  public static LastBillLayout.LastBillLayoutFactory provideLastBillPresenter(AppModule instance) {
    // A null from provideLastBillStepOne makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLastBillStepOne());
  }

  /**
   * Keeps no state besides the module, so each call delegates afresh.
   */
  @Override
  public LastBillLayout.LastBillLayoutFactory get() {
    return provideLastBillPresenter(module);
  }
}
