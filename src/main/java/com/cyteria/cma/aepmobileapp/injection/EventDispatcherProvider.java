/*
 * Supplies a TurnOnDateFallbackOption from AppModule.turnOnDateFallbackOption, passing it an
 * EventBus. The bus comes from its provider only when get runs. Instances are made through the
 * constructor, since this class has no create method.
 */
package com.cyteria.cma.aepmobileapp.injection;

import registration.confirmaccess.TurnOnDateFallbackOption;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class EventDispatcherProvider implements Provider<TurnOnDateFallbackOption> {
  private AppModule module;
  private Provider<EventBus> busProvider;

  public EventDispatcherProvider(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public TurnOnDateFallbackOption get() {
    // The bus is looked up on each call, and nothing is cached.
    return provideEventDispatcher(module, busProvider.get());
  }

  public static TurnOnDateFallbackOption provideEventDispatcher(AppModule module, EventBus bus) {
    // Throws NullPointerException if turnOnDateFallbackOption returns null.
    return Preconditions.checkNotNullFromProvides(module.turnOnDateFallbackOption(bus));
  }
}
