/*
 * Static helpers that write the injected ServiceContext and EventBus directly into
 * OutageFlowTerminationView's package-private fields, one method per field.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class OutageFlowTerminationView_MembersInjector {
  /**
   * Provider fields held per injector instance, whereas the static methods take ready values.
   */
  private Provider<ServiceContext> serviceContextProvider;

  private Provider<EventBus> busProvider;

  public static void injectServiceContext(OutageFlowTerminationView instance,
      ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectBus(OutageFlowTerminationView instance, EventBus bus) {
    instance.bus = bus;
  }
}
