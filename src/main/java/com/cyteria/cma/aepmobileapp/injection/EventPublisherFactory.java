/*
 * Builds a ServiceEventHandler by combining the ServiceContext and the EventBus in
 * AppModule.serviceEventHandler. Both providers are kept from construction and resolved only when
 * get() runs, so each call uses whatever those providers return at that moment.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.events.ServiceEventHandler;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class EventPublisherFactory implements Provider {
  private final AppModule module;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<EventBus> busProvider;

  public EventPublisherFactory(AppModule module,
      Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
  }

  public static EventPublisherFactory create(AppModule module,
      Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider) {
    return new EventPublisherFactory(module, serviceContextProvider, busProvider);
  }

  /**
   * The module takes the service context first and the bus second; a null result is rejected with
   * a NullPointerException.
   */
  public static ServiceEventHandler provideEventPublisher(AppModule module,
      ServiceContext serviceContext, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(module.serviceEventHandler(serviceContext, bus));
  }

  @Override
  public ServiceEventHandler get() {
    return provideEventPublisher(module, serviceContextProvider.get(), busProvider.get());
  }
}
