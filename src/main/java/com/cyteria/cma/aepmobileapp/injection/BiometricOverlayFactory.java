/*
 * Supplies a FingerprintOverlayViewFactory from AppModule.fingerprintOverlayViewFactory with no
 * other dependencies, calling the module on each get().
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayView.FingerprintOverlayViewFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BiometricOverlayFactory implements Provider {
  private final AppModule module;

  public BiometricOverlayFactory(AppModule module) {
    this.module = module;
  }

  public static BiometricOverlayFactory create(AppModule module) {
    return new BiometricOverlayFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static FingerprintOverlayViewFactory provideBiometricOverlay(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.fingerprintOverlayViewFactory());
  }

  @Override
  public FingerprintOverlayViewFactory get() {
    return provideBiometricOverlay(module);
  }
}
