/*
 * Supplies a BarcodePermissionHelper that AppModule.barcodePermissionHelper builds from a
 * PermissionChecker and an EventBus. Both come from providers fixed at construction and are
 * resolved again on each get(). The static provideBarcodeScanner then makes the module call and
 * the null check. The PermissionChecker slot takes a Provider<PermissionChecker>, the type
 * BarcodePermissionsFactory implements, so an instance of that class fits here.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodePermissionHelper;
import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionChecker;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class BarcodeScannerFactory3 implements Provider<BarcodePermissionHelper> {
  private final AppModule module;

  /**
   * Resolved first on each get(), since Java evaluates the call's arguments left to right.
   */
  private final Provider<PermissionChecker> permissionsWrapperProvider;

  private final Provider<EventBus> busProvider;

  public BarcodeScannerFactory3(
      AppModule module,
      Provider<PermissionChecker> permissionsWrapperProvider,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.permissionsWrapperProvider = permissionsWrapperProvider;
    this.busProvider = busProvider;
  }

  @Override
  public BarcodePermissionHelper get() {
    return provideBarcodeScanner(module, permissionsWrapperProvider.get(), busProvider.get());
  }

  public static BarcodeScannerFactory3 create(
      AppModule module,
      Provider<PermissionChecker> permissionsWrapperProvider,
      Provider<EventBus> busProvider) {
    return new BarcodeScannerFactory3(module, permissionsWrapperProvider, busProvider);
  }

  public static BarcodePermissionHelper provideBarcodeScanner(
      AppModule instance, PermissionChecker permissionChecker, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.barcodePermissionHelper(permissionChecker, bus));
  }
}
