/*
 * Supplies a SnackbarFactory by calling AppModule.provideDateHelper on each get(); no instance is
 * kept between calls.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ValueFormatterFactory implements Provider<SnackbarFactory> {
  private final AppModule module;

  public ValueFormatterFactory(AppModule module) {
    this.module = module;
  }

  public static ValueFormatterFactory create(AppModule module){
    return new ValueFormatterFactory(module);
  }

  public static SnackbarFactory provideValueFormatter(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if provideDateHelper returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDateHelper());
  }

  @Override
  public SnackbarFactory get() {
    return provideValueFormatter(module);
  }
}
