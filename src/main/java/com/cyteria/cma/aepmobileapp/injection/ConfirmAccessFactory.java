/*
 * Supplies a ConfirmAccessPresenter.ConfirmAccessPresenterFactory by calling the module's
 * confirmAccessPresenterFactory method on each get() and passing the result through Dagger's null
 * check.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessPresenter;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class ConfirmAccessFactory implements Provider<ConfirmAccessPresenter.ConfirmAccessPresenterFactory> {
  private AppModule module;

  public ConfirmAccessFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Static, so the module can be called without a provider instance. A null result raises
   * NullPointerException.
   */
  public static ConfirmAccessPresenter.ConfirmAccessPresenterFactory provideConfirmAccess(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.confirmAccessPresenterFactory());
  }

  @Override
  public ConfirmAccessPresenter.ConfirmAccessPresenterFactory get() {
    return provideConfirmAccess(module);
  }
}
