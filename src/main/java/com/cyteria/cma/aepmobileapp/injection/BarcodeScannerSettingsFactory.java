/*
 * Wraps AppModule as a Provider for the camera surface callback factory, with create() as a static
 * shorthand for the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSurfaceCallback;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Supplies a CameraSurfaceCallback.CameraSurfaceCallbackFactory, taken from AppModule.provideBarcodeScanRouter on every
 * get() call.
 */
public final class BarcodeScannerSettingsFactory implements Provider<CameraSurfaceCallback.CameraSurfaceCallbackFactory> {
  private final AppModule module;

  public BarcodeScannerSettingsFactory(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerSettingsFactory create(AppModule module){
    return new BarcodeScannerSettingsFactory(module);
  }

  public static CameraSurfaceCallback.CameraSurfaceCallbackFactory provideBarcodeScannerSettings(AppModule instance) {
    // A null result from cameraSurfaceCallbackFactory causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.cameraSurfaceCallbackFactory());
  }

  /**
   * Nothing is cached here, so repeated calls reach the module each time.
   */
  @Override
  public CameraSurfaceCallback.CameraSurfaceCallbackFactory get() {
    return provideBarcodeScannerSettings(module);
  }
}
