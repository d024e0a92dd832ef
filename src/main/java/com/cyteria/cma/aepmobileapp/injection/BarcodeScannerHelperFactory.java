/*
 * Supplies a BarcodeValidator from the module's provideBarcodeFlash method. get() calls the static
 * provideBarcodeScannerHelper, so both paths share one null check.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeValidator;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class BarcodeScannerHelperFactory implements Provider<BarcodeValidator> {
  private final AppModule module;

  public BarcodeScannerHelperFactory(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerHelperFactory create(AppModule module) {
    return new BarcodeScannerHelperFactory(module);
  }

  public static BarcodeValidator provideBarcodeScannerHelper(AppModule module) {
    // Each call reaches the module again, because this provider stores no result.
    return Preconditions.checkNotNullFromProvides(module.provideBarcodeFlash());
  }

  @Override
  public BarcodeValidator get() {
    return provideBarcodeScannerHelper(module);
  }
}
