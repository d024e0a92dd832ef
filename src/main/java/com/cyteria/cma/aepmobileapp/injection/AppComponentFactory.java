/*
 * Supplies the PresenterFactory that AppModule.presenterFactory returns. get() needs no other
 * dependency and forwards to provideAppComponent, which rejects a null result with a
 * NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.PresenterFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppComponentFactory implements Provider<PresenterFactory> {
  private final AppModule module;

  public AppComponentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PresenterFactory get() {
    return provideAppComponent(module);
  }

  public static AppComponentFactory create(AppModule module) {
    return new AppComponentFactory(module);
  }

  public static PresenterFactory provideAppComponent(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.presenterFactory());
  }
}
