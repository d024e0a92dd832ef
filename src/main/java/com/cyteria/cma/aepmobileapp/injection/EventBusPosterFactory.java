/*
 * Supplies a LastBillAmountFallbackOption by taking an EventBus from its provider and passing it
 * to AppModule.workerBusHelper on every get() call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import registration.confirmaccess.LastBillAmountFallbackOption;

import dagger.internal.Preconditions;
public final class EventBusPosterFactory implements Provider<LastBillAmountFallbackOption> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public EventBusPosterFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public LastBillAmountFallbackOption get() {
    return provideEventBusPoster(module, busProvider.get());
  }

  public static LastBillAmountFallbackOption provideEventBusPoster(AppModule instance,
      EventBus bus) {
    // checkNotNullFromProvides throws a NullPointerException if workerBusHelper returns null.
    return Preconditions.checkNotNullFromProvides(instance.workerBusHelper(bus));
  }
}
