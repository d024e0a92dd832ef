/*
 * Supplies a LayoutManagerFactory from AppModule.layoutManagerFactory. Each get call reaches the
 * module through the static method, with no caching.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MessageUtilityProvider implements Provider<LayoutManagerFactory> {
  private final AppModule module;

  public MessageUtilityProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public LayoutManagerFactory get() {
    return provideMessageUtility(module);
  }

  public static MessageUtilityProvider create(AppModule module) {
    return new MessageUtilityProvider(module);
  }

  public static LayoutManagerFactory provideMessageUtility(AppModule module) {
    // Dagger's check throws NullPointerException if layoutManagerFactory returns null.
    return Preconditions.checkNotNullFromProvides(module.layoutManagerFactory());
  }
}
