/*
 * Supplies a LoadingIndicatorFactory from AppModule.loadingHelper. Get and the static
 * provideLoadingIndicator share one path with no caching.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class LoadingIndicatorProvider implements Provider<LoadingIndicatorFactory> {
  private final AppModule module;

  public LoadingIndicatorProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public LoadingIndicatorFactory get() {
    // Each call returns whatever the module yields at that moment.
    return provideLoadingIndicator(module);
  }

  public static LoadingIndicatorProvider create(AppModule module) {
    return new LoadingIndicatorProvider(module);
  }

  public static LoadingIndicatorFactory provideLoadingIndicator(AppModule module) {
    // Throws NullPointerException if loadingHelper returns null.
    return Preconditions.checkNotNullFromProvides(module.loadingHelper());
  }
}
