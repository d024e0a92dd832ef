/*
 * Static helpers that write each injected dependency directly into one of DescribeOutageView's
 * package-private fields, one method per field, which is why those fields cannot be private.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class DescribeOutageView_MembersInjector {
  /**
   * Providers for the same three dependencies, held per injector instance, whereas the static
   * methods take ready values.
   */
  private Provider<ServiceContext> serviceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<TripFeesHelper> tripFeesHelperProvider;

  public static void injectServiceContext(DescribeOutageView instance,
      ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectBus(DescribeOutageView instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectTripFeesHelper(DescribeOutageView instance,
      TripFeesHelper tripFeesHelper) {
    instance.tripFeesHelper = tripFeesHelper;
  }
}
