/*
 * Supplies an OpcoEventHandler by resolving an EventBus and a RegionalUtilitySetter from their
 * providers and passing both to the module's opcoEventHandler method. The static create and proxy
 * methods mirror the constructor and get, so callers may either hold the factory or pass
 * already-resolved values.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilitySetter;

import javax.inject.Provider;

import app.events.OpcoEventHandler;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class OpcoEventsFactory implements Provider<OpcoEventHandler> {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  private final Provider<RegionalUtilitySetter> opcoProvider;

  public OpcoEventsFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<RegionalUtilitySetter> opcoProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.opcoProvider = opcoProvider;
  }

  public static OpcoEventsFactory create(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<RegionalUtilitySetter> opcoProvider) {
    return new OpcoEventsFactory(module, busProvider, opcoProvider);
  }

  public static OpcoEventHandler proxyProvideOpcoBus(
      AppModule instance, EventBus bus, RegionalUtilitySetter regionalUtilitySetter) {
    return Preconditions.checkNotNullFromProvides(instance.opcoEventHandler(bus, regionalUtilitySetter));
  }

  @Override
  public OpcoEventHandler get() {
    // Arguments evaluate left to right, so the bus provider is queried before the
    // RegionalUtilitySetter provider on every call.
    return proxyProvideOpcoBus(module, busProvider.get(), opcoProvider.get());
  }
}
