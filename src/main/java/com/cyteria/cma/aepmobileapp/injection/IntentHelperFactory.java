/*
 * Supplies an ActivityNavigator that AppModule.provideUtilsManager builds from an IntentFactory.
 * get() resolves the IntentFactory provider on each call and passes the result to the static
 * provideIntentHelper. That method makes the module call and throws NullPointerException if it
 * returns null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class IntentHelperFactory implements Provider<ActivityNavigator> {
  private final AppModule module;

  private final Provider<IntentFactory> intentFactoryProvider;

  public IntentHelperFactory(AppModule module, Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public ActivityNavigator get() {
    return provideIntentHelper(module, intentFactoryProvider.get());
  }

  public static IntentHelperFactory create(
      AppModule module, Provider<IntentFactory> intentFactoryProvider) {
    return new IntentHelperFactory(module, intentFactoryProvider);
  }

  public static ActivityNavigator provideIntentHelper(
      AppModule instance, IntentFactory intentFactory) {
    // The navigator's construction lives in AppModule.provideUtilsManager, so changing how it is
    // built means changing that method, not this class.
    return Preconditions.checkNotNullFromProvides(instance.provideUtilsManager(intentFactory));
  }
}
