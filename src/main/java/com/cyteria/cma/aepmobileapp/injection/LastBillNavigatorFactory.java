/*
 * Adapts AppModule to the Provider interface for the last-bill form layout factory; create() is a
 * static shorthand for the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFormLayout;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Supplies a LastBillFormLayout.LastBillFormLayoutFactory, taken from AppModule.provideLastBillStepTwo each time
 * get() is called.
 */
public final class LastBillNavigatorFactory implements Provider<LastBillFormLayout.LastBillFormLayoutFactory> {
  private final AppModule module;

  public LastBillNavigatorFactory(AppModule module) {
    this.module = module;
  }

  public static LastBillNavigatorFactory create(AppModule module){
    return new LastBillNavigatorFactory(module);
  }

  public static LastBillFormLayout.LastBillFormLayoutFactory provideLastBillNavigator(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if provideLastBillStepTwo returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLastBillStepTwo());
  }

  /**
   * No instance is held here, so each call reaches the module again.
   */
  @Override
  public LastBillFormLayout.LastBillFormLayoutFactory get() {
    return provideLastBillNavigator(module);
  }
}
