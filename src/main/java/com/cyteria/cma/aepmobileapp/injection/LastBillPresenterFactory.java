package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillLayout;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Supplies a LastBillLayout.Factory, obtained from AppModule.provideLastBillStepOne each time
 * get() runs.
 */
public final class LastBillPresenterFactory implements Provider<LastBillLayout.Factory> {
  private final AppModule module;

  public LastBillPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static LastBillPresenterFactory create(AppModule module){
    return new LastBillPresenterFactory(module);
  }

  /**
   * Static form, usable without an instance.
   */
  public static LastBillLayout.Factory provideLastBillPresenter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLastBillStepOne());
  }

  @Override
  public LastBillLayout.Factory get() {
    return provideLastBillPresenter(module);
  }
}
