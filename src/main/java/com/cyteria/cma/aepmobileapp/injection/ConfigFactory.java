/*
 * Supplies a DrawerStateHelper from AppModule.drawerStateHelper. get() forwards to the static
 * provideConfig, which throws NullPointerException if the module returns null, and create is a
 * static alternative to the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import app.drawer.DrawerStateHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ConfigFactory implements Provider<DrawerStateHelper> {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DrawerStateHelper get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static DrawerStateHelper provideConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.drawerStateHelper());
  }
}
