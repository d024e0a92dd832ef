/*
 * Supplies a ConfirmAccessCallUsHandler from AppModule.confirmAccessCallUsHandler, giving it the
 * EventBus fetched from busProvider when get runs. The class has two constructors and no create
 * method.
 */
package com.cyteria.cma.aepmobileapp.injection;

import registration.confirmaccess.ConfirmAccessCallUsHandler;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class EventSubscriberProvider implements Provider<ConfirmAccessCallUsHandler> {
  private AppModule module;
  private Provider<EventBus> busProvider;

  public EventSubscriberProvider() {
  }

  /**
   * This constructor is the one that sets both module and busProvider, and get dereferences both.
   */
  public EventSubscriberProvider(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public ConfirmAccessCallUsHandler get() {
    // The bus is resolved on each call and handed straight to the static method.
    return provideEventSubscriber(module, busProvider.get());
  }

  public static ConfirmAccessCallUsHandler provideEventSubscriber(AppModule module, EventBus bus) {
    // A null handler from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.confirmAccessCallUsHandler(bus));
  }
}
