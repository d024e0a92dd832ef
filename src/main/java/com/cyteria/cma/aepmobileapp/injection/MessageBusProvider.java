/*
 * Supplies a ConfirmAccessPrimaryOption from AppModule.confirmAccessPrimaryOption, passing it the
 * EventBus fetched from busProvider inside get.
 */
package com.cyteria.cma.aepmobileapp.injection;

import registration.confirmaccess.ConfirmAccessPrimaryOption;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class MessageBusProvider implements Provider<ConfirmAccessPrimaryOption> {
  private AppModule module;
  private Provider<EventBus> busProvider;

  @Override
  public ConfirmAccessPrimaryOption get() {
    return provideMessageBus(module, busProvider.get());
  }

  /**
   * Callers that already hold a module and a bus can use this static method directly. It throws
   * NullPointerException on a null result.
   */
  public static ConfirmAccessPrimaryOption provideMessageBus(AppModule module, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(module.confirmAccessPrimaryOption(bus));
  }
}
