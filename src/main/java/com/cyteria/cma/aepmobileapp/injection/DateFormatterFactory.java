/*
 * Supplies a SystemClock by calling AppModule.systemClock on each get(); nothing is cached here.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.SystemClock;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DateFormatterFactory implements Provider<SystemClock> {
  private final AppModule module;

  public DateFormatterFactory(AppModule module) {
    this.module = module;
  }

  public static DateFormatterFactory create(AppModule module){
    return new DateFormatterFactory(module);
  }

  public static SystemClock provideDateFormatter(AppModule instance) {
    // A null return from systemClock makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.systemClock());
  }

  @Override
  public SystemClock get() {
    return provideDateFormatter(module);
  }
}
