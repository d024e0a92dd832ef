/*
 * Supplies a CmaFlashlight.CmaFlashlightFactory taken from AppModule.provideBarcodeTorch, which
 * needs no other inputs.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.CmaFlashlight;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BarcodeScannerProvider implements Provider<CmaFlashlight.CmaFlashlightFactory> {
  private final AppModule module;

  public BarcodeScannerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public CmaFlashlight.CmaFlashlightFactory get() {
    // There is no caching here, so every call goes back to the module.
    return provideBarcodeScanner(module);
  }

  public static BarcodeScannerProvider create(AppModule module) {
    return new BarcodeScannerProvider(module);
  }

  public static CmaFlashlight.CmaFlashlightFactory provideBarcodeScanner(AppModule module) {
    // Dagger's check turns a null module result into a NullPointerException rather than passing it
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideBarcodeTorch());
  }
}
