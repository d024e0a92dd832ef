/*
 * Supplies a UrlFactory by calling AppModule.stringHelper on each get(), with create() as a static
 * shorthand for the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.UrlFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class CurrencyFormatterFactory implements Provider<UrlFactory> {
  private final AppModule module;

  public CurrencyFormatterFactory(AppModule module) {
    this.module = module;
  }

  public static CurrencyFormatterFactory create(AppModule module){
    return new CurrencyFormatterFactory(module);
  }

  public static UrlFactory provideCurrencyFormatter(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if stringHelper returns null.
    return Preconditions.checkNotNullFromProvides(instance.stringHelper());
  }

  @Override
  public UrlFactory get() {
    return provideCurrencyFormatter(module);
  }
}
