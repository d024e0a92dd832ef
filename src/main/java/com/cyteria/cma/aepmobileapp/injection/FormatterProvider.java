/*
 * Supplies a Logger from AppModule.logger. The get method forwards to the static method, and no
 * instance is kept here.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.Logger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FormatterProvider implements Provider<Logger> {
  private final AppModule module;

  public FormatterProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideFormatter(module);
  }

  public static FormatterProvider create(AppModule module) {
    return new FormatterProvider(module);
  }

  public static Logger provideFormatter(AppModule module) {
    // Dagger's check throws NullPointerException if logger returns null.
    return Preconditions.checkNotNullFromProvides(module.logger());
  }
}
