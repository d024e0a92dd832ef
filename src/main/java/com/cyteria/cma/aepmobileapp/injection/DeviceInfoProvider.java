/*
 * Supplies a BundleProvider from AppModule.bundleProvider. Each get call reaches the module
 * through the static method, with no caching.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.BundleProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DeviceInfoProvider implements Provider<BundleProvider> {
  private final AppModule module;

  public DeviceInfoProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public BundleProvider get() {
    return provideDeviceInfo(module);
  }

  public static DeviceInfoProvider create(AppModule module) {
    return new DeviceInfoProvider(module);
  }

  public static BundleProvider provideDeviceInfo(AppModule module) {
    // A null from bundleProvider becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.bundleProvider());
  }
}
