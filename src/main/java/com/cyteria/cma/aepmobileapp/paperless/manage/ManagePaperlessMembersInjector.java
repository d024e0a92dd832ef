/*
 * Static helpers that write an EventBus or a ServiceContext directly into the package-private
 * @Inject fields of a ManagePaperlessDelegate.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ManagePaperlessMembersInjector {
  private Provider<EventBus> busProvider;
  private Provider<ServiceContext> serviceContextProvider;

  public static void injectBus(ManagePaperlessDelegate instance, EventBus bus) {
    instance.bus = bus;
  }


  public static void injectServiceContext(ManagePaperlessDelegate instance,
      ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
