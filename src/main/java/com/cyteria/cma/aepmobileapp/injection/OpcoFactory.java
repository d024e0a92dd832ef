/*
 * Supplies an Opco built by the module's opco method from an Android Context, which get takes from
 * the context provider on each call; this class keeps no Opco between calls.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class OpcoFactory implements Provider<Opco> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public OpcoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static OpcoFactory create(AppModule module, Provider<Context> contextProvider) {
    return new OpcoFactory(module, contextProvider);
  }

  public static Opco proxyProvideOpcoSingleton(AppModule instance, Context context) {
    // A null from the module becomes a NullPointerException here rather than a null Opco.
    return Preconditions.checkNotNullFromProvides(instance.opco(context));
  }

  @Override
  public Opco get() {
    return proxyProvideOpcoSingleton(module, contextProvider.get());
  }
}
