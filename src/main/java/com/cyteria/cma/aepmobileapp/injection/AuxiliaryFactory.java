/*
 * Supplies a CameraHolder.CameraHolderFactory from the module's cameraHolderFactory method. Both
 * get() and the static provideAuxiliary end in that one call, and no instance is cached, so each
 * get() asks the module again.
 */
package com.cyteria.cma.aepmobileapp.injection;

import camera.CameraHolder;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class AuxiliaryFactory implements Provider<CameraHolder.CameraHolderFactory> {
  private final AppModule module;

  public AuxiliaryFactory(AppModule module) {
    this.module = module;
  }

  public static AuxiliaryFactory create(AppModule module) {
    return new AuxiliaryFactory(module);
  }

  public static CameraHolder.CameraHolderFactory provideAuxiliary(AppModule module) {
    // Throws NullPointerException if the module returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(module.cameraHolderFactory());
  }

  @Override
  public CameraHolder.CameraHolderFactory get() {
    return provideAuxiliary(module);
  }
}
