/*
 * Supplies the EventBus that AppModule.provideEventBus returns, the bus type many sibling
 * factories take through their Provider<EventBus> fields. The static provideEventBus throws
 * NullPointerException if the module returns null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class EventBusFactory implements Provider<EventBus> {
  private final AppModule module;

  public EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static EventBusFactory create(AppModule module) {
    return new EventBusFactory(module);
  }

  public static EventBus provideEventBus(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
