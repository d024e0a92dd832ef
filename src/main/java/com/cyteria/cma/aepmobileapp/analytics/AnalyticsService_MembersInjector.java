/*
 * Dagger members injector that fills the serviceContext and bus fields of an AnalyticsService.
 * injectMembers takes one value from each provider and hands it to the matching static setter,
 * serviceContext first and then bus; the static setters can also be called directly with a ready
 * value.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AnalyticsService_MembersInjector implements MembersInjector<AnalyticsService> {
  private final Provider<ServiceContext> serviceContextProvider;
  private final Provider<EventBus> busProvider;

  public AnalyticsService_MembersInjector(Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider) {
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AnalyticsService> create(Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider) {
    return new AnalyticsService_MembersInjector(serviceContextProvider, busProvider);
  }

  @Override
  public void injectMembers(AnalyticsService instance) {
    // Each call asks the providers again, so whether the same objects come back depends on how
    // those providers are scoped.
    injectServiceContext(instance, serviceContextProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectServiceContext(AnalyticsService instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectBus(AnalyticsService instance, EventBus bus) {
    instance.bus = bus;
  }
}
