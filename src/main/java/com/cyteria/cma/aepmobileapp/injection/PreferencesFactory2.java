/*
 * Supplies an ActionTimestampStore built by AppModule.activityPreferences from an Android Context,
 * which is resolved from its provider on each get().
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PreferencesFactory2 implements Provider {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PreferencesFactory2(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PreferencesFactory2 create(AppModule module,
      Provider<Context> contextProvider) {
    return new PreferencesFactory2(module, contextProvider);
  }

  /**
   * The Context is passed straight to the module; a null store from the module raises a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static ActionTimestampStore providePreferences(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.activityPreferences(context));
  }

  @Override
  public ActionTimestampStore get() {
    return providePreferences(module, contextProvider.get());
  }
}
