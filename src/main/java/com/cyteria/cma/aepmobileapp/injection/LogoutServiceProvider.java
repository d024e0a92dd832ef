/*
 * Supplies a LogoutService from AppModule.provideLogoutService, which takes an EventBus and a
 * ServiceContext. Both are held as providers and resolved only inside get, then passed to the
 * static provideLogoutService. The create method wraps the constructor with the same parameters.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class LogoutServiceProvider implements Provider<LogoutService> {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  public LogoutServiceProvider(AppModule module, Provider<EventBus> busProvider,
      Provider<ServiceContext> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  @Override
  public LogoutService get() {
    // The bus is fetched before the service context, and both are fetched again on each call.
    return provideLogoutService(module, busProvider.get(), serviceContextProvider.get());
  }

  public static LogoutServiceProvider create(AppModule module, Provider<EventBus> busProvider,
      Provider<ServiceContext> serviceContextProvider) {
    return new LogoutServiceProvider(module, busProvider, serviceContextProvider);
  }

  public static LogoutService provideLogoutService(AppModule module, EventBus bus,
      ServiceContext serviceContext) {
    // A null service from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideLogoutService(bus, serviceContext));
  }
}
