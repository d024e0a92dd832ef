package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSurfaceCallback;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Supplies a CameraSurfaceCallback.Factory, taken from AppModule.provideBarcodeScanRouter on every
 * get() call.
 */
public final class BarcodeScannerSettingsFactory implements Provider<CameraSurfaceCallback.Factory> {
  private final AppModule module;

  public BarcodeScannerSettingsFactory(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerSettingsFactory create(AppModule module){
    return new BarcodeScannerSettingsFactory(module);
  }

  /**
   * Static form, usable without a factory instance.
   */
  public static CameraSurfaceCallback.Factory provideBarcodeScannerSettings(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeScanRouter());
  }

  @Override
  public CameraSurfaceCallback.Factory get() {
    return provideBarcodeScannerSettings(module);
  }
}
