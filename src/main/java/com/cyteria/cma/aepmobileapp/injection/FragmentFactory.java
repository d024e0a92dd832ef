/*
 * Supplies a FragmentNavigator from AppModule.provideFragmentHelper on each get(); it has only a
 * constructor, no create method.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FragmentFactory implements Provider {
  private AppModule module;

  public FragmentFactory(AppModule module) {
    this.module = module;
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static FragmentNavigator provideFragmentHost(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFragmentHelper());
  }

  @Override
  public FragmentNavigator get() {
    return provideFragmentHost(module);
  }
}
