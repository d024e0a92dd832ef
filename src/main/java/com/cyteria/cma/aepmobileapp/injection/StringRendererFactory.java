/*
 * Supplies a StringResourceFormatter by calling AppModule.stringResourceFormatter on each get(),
 * with create() as a static shorthand for the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StringRendererFactory implements Provider<StringResourceFormatter> {
  private final AppModule module;

  public StringRendererFactory(AppModule module) {
    this.module = module;
  }

  public static StringRendererFactory create(AppModule module){
    return new StringRendererFactory(module);
  }

  public static StringResourceFormatter provideStringRenderer(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.stringResourceFormatter());
  }

  @Override
  public StringResourceFormatter get() {
    return provideStringRenderer(module);
  }
}
