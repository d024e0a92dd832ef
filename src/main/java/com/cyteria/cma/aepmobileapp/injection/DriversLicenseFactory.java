/*
 * Supplies DriversLicenseView.DriversLicenseViewFactory, the nested factory type rather than a
 * view, from AppModule.provideDriversLicenseHelper. get() forwards to the static
 * provideDriversLicense, which throws NullPointerException if the module returns null. create is
 * equivalent to calling the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DriversLicenseFactory implements Provider<DriversLicenseView.DriversLicenseViewFactory> {
  private final AppModule module;

  public DriversLicenseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriversLicenseView.DriversLicenseViewFactory get() {
    return provideDriversLicense(module);
  }

  public static DriversLicenseFactory create(AppModule module) {
    return new DriversLicenseFactory(module);
  }

  public static DriversLicenseView.DriversLicenseViewFactory provideDriversLicense(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriversLicenseHelper());
  }
}
