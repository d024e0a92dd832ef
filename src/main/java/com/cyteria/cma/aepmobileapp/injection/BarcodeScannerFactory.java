/*
 * Supplies a BarcodeScanProcessorFactory by calling AppModule.provideBarcodeGHelper on every
 * get(), with no caching.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessorFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BarcodeScannerFactory implements Provider<BarcodeScanProcessorFactory> {
  private final AppModule module;

  public BarcodeScannerFactory(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerFactory create(AppModule module){
    return new BarcodeScannerFactory(module);
  }

  public static BarcodeScanProcessorFactory provideBarcodeScanner(AppModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeGHelper());
  }

  @Override
  public BarcodeScanProcessorFactory get() {
    return provideBarcodeScanner(module);
  }
}
