package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFormLayout;

import javax.inject.Provider;

/**
 * Supplies a LastBillFormLayout.Factory, taken from AppModule.provideLastBillStepTwo each time
 * get() is called.
 */
public final class LastBillNavigatorFactory implements Provider<LastBillFormLayout.Factory> {
  private final AppModule module;

  public LastBillNavigatorFactory(AppModule module) {
    this.module = module;
  }

  public static LastBillNavigatorFactory create(AppModule module){
    return new LastBillNavigatorFactory(module);
  }

  /**
   * Static form, usable without a factory instance.
   */
  public static LastBillFormLayout.Factory provideLastBillNavigator(AppModule instance) {
    return I0.b_2.c(instance.provideLastBillStepTwo());
  }

  @Override
  public LastBillFormLayout.Factory get() {
    return provideLastBillNavigator(module);
  }
}
