/*
 * A factory that builds a new PaperlessStatusPresenter on each get call, taking the bus and
 * service context from the providers given at construction. Being in the presenter's package lets
 * it call that presenter's package-private constructor.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaperlessStatusPresenter_Factory implements Provider {
  private Provider<EventBus> busProvider;

  private Provider<ServiceContext> serviceContextProvider;

  public PaperlessStatusPresenter_Factory(
      Provider<EventBus> busProvider,
      Provider<ServiceContext> serviceContextProvider) {
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  public static PaperlessStatusPresenter newInstance(EventBus bus, ServiceContext serviceContext) {
    return new PaperlessStatusPresenter(bus, serviceContext);
  }

  @Override
  public PaperlessStatusPresenter get() {
    // Both providers are queried on every call.
    return newInstance(busProvider.get(), serviceContextProvider.get());
  }
}
