/*
 * Supplies a utils FragmentFactory from AppModule.provideFHelper through the static
 * provideFragmentFactory.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FragmentFactoryFactory implements Provider {
  private final AppModule module;

  public FragmentFactoryFactory(AppModule module) {
    this.module = module;
  }

  public static FragmentFactoryFactory create(AppModule module) {
    return new FragmentFactoryFactory(module);
  }

  /**
   * Inside this file FragmentFactory means the imported utils type, since a single-type import
   * shadows the same-named class in this package.
   */
  public static FragmentFactory provideFragmentFactory(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFHelper());
  }

  @Override
  public FragmentFactory get() {
    return provideFragmentFactory(module);
  }
}
