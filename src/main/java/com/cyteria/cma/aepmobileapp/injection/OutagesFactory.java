/*
 * Supplies an OutagesPresenterFactory by delegating each get call to the module's outageHelper
 * method, which takes no arguments.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.outages.OutagesPresenter.OutagesPresenterFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class OutagesFactory implements Provider<OutagesPresenterFactory> {
  private final AppModule module;

  public OutagesFactory(AppModule module) {
    this.module = module;
  }

  public static OutagesFactory create(AppModule module) {
    return new OutagesFactory(module);
  }

  public static OutagesPresenterFactory proxyProvideOutagesHelper(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.outageHelper());
  }

  @Override
  public OutagesPresenterFactory get() {
    return proxyProvideOutagesHelper(module);
  }
}
