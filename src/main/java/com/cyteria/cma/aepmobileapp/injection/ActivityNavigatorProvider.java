/*
 * Supplies a BiometricDialogShower by asking AppModule.provideActivityHelper for one on every get
 * call; the class keeps no cached instance.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ActivityNavigatorProvider implements Provider<BiometricDialogShower> {
  private final AppModule module;

  public ActivityNavigatorProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public BiometricDialogShower get() {
    // Delegates to the static method so that this call and any direct static call share one null
    // check.
    return provideActivityNavigator(module);
  }

  public static ActivityNavigatorProvider create(AppModule module) {
    return new ActivityNavigatorProvider(module);
  }

  public static BiometricDialogShower provideActivityNavigator(AppModule module) {
    // Dagger's check throws NullPointerException if the module returns null, so a null never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideActivityHelper());
  }
}
