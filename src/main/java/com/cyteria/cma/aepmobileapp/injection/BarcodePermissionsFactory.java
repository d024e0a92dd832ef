/*
 * Supplies a PermissionChecker from AppModule.provideBarcodeScanPresenter. get() forwards to the
 * static provideBarcodePermissions, which throws NullPointerException if the module returns null.
 * It needs no dependency beyond the module, and create simply wraps the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionChecker;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BarcodePermissionsFactory implements Provider<PermissionChecker> {
  private final AppModule module;

  public BarcodePermissionsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionChecker get() {
    return provideBarcodePermissions(module);
  }

  public static BarcodePermissionsFactory create(AppModule module) {
    return new BarcodePermissionsFactory(module);
  }

  public static PermissionChecker provideBarcodePermissions(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeScanPresenter());
  }
}
