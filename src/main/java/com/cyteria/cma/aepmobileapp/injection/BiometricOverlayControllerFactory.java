/*
 * Builds a FingerprintOverlayPresenter by handing the EventBus from its provider to
 * AppModule.fingerprintOverlayPresenter each time get() is called.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class BiometricOverlayControllerFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * This is the only constructor and there is no static create method; the bus provider is not
   * resolved until get().
   */
  public BiometricOverlayControllerFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static FingerprintOverlayPresenter provideBiometricOverlayController(AppModule module, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(module.fingerprintOverlayPresenter(bus));
  }

  @Override
  public FingerprintOverlayPresenter get() {
    return provideBiometricOverlayController(module, busProvider.get());
  }
}
