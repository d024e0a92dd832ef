/*
 * Supplies an AnimationLoader from AppModule.animationLoader, asking the module again on every
 * get() and keeping nothing between calls.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AnimationLoaderFactory implements Provider {
  private final AppModule module;

  public AnimationLoaderFactory(AppModule module) {
    this.module = module;
  }

  public static AnimationLoaderFactory create(AppModule module) {
    return new AnimationLoaderFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static AnimationLoader provideAnimationLoader(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.animationLoader());
  }

  @Override
  public AnimationLoader get() {
    return provideAnimationLoader(module);
  }
}
