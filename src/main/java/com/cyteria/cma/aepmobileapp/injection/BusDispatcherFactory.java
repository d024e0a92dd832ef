/*
 * Supplies a ConfirmAccessDualOption by taking an EventBus from its provider and passing it to
 * AppModule.confirmAccessDualOption on every get() call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import registration.confirmaccess.ConfirmAccessDualOption;

import dagger.internal.Preconditions;
public final class BusDispatcherFactory implements Provider<ConfirmAccessDualOption> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public BusDispatcherFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public ConfirmAccessDualOption get() {
    return provideBusDispatcher(module, busProvider.get());
  }

  public static ConfirmAccessDualOption provideBusDispatcher(AppModule instance, EventBus bus) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.confirmAccessDualOption(bus));
  }
}
