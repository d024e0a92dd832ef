/*
 * Supplies a DrawerControllerFactory that AppModule.drawerControllerFactory builds from a
 * RemoteConfigManager and an Opco. get() resolves both providers, remote config first, and passes
 * them with the held module to the static provideDrawer. That method makes the module call and
 * throws NullPointerException on a null result. Nothing is cached, so every get() repeats the
 * provider lookups and the module call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.drawer.DrawerControllerFactory;

import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DrawerFactory implements Provider<DrawerControllerFactory> {
  private final AppModule module;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<Opco> opcoProvider;

  public DrawerFactory(
      AppModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Opco> opcoProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.opcoProvider = opcoProvider;
  }

  @Override
  public DrawerControllerFactory get() {
    // An exception from either provider propagates out of get() before the module is reached.
    return provideDrawer(module, remoteConfigManagerProvider.get(), opcoProvider.get());
  }

  public static DrawerFactory create(
      AppModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Opco> opcoProvider) {
    return new DrawerFactory(module, remoteConfigManagerProvider, opcoProvider);
  }

  public static DrawerControllerFactory provideDrawer(
      AppModule instance, RemoteConfigManager remoteConfigManager, Opco opco) {
    return Preconditions.checkNotNullFromProvides(instance.drawerControllerFactory(remoteConfigManager, opco));
  }
}
