/*
 * Supplies a CameraSourceFactory from the module's cameraSourceFactory method. create builds the
 * provider, and provideBarcodeScanner holds the null-checked call that get() reuses.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class BarcodeScannerFactory2 implements Provider<CameraSourceFactory> {
  private final AppModule module;

  public BarcodeScannerFactory2(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerFactory2 create(AppModule module) {
    return new BarcodeScannerFactory2(module);
  }

  public static CameraSourceFactory provideBarcodeScanner(AppModule module) {
    // A null return from the module fails here with NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.cameraSourceFactory());
  }

  @Override
  public CameraSourceFactory get() {
    return provideBarcodeScanner(module);
  }
}
