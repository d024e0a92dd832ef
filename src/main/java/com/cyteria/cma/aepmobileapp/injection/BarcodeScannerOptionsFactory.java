/*
 * Wraps AppModule so a dependency graph can ask for a presenter factory through the Provider
 * interface.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Supplies a BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory, taken from
 * AppModule.provideBarcodeScanListener each time get() is called.
 */
public final class BarcodeScannerOptionsFactory implements Provider<BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory> {
  private final AppModule module;

  public BarcodeScannerOptionsFactory(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerOptionsFactory create(AppModule module){
    return new BarcodeScannerOptionsFactory(module);
  }

  public static BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory provideBarcodeScannerOptions(AppModule instance) {
    // A null from provideBarcodeScanListener makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeScanListener());
  }

  /**
   * Holds no state besides the module, so each call goes straight back to the module and any reuse
   * of instances is up to AppModule.
   */
  @Override
  public BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory get() {
    return provideBarcodeScannerOptions(module);
  }
}
