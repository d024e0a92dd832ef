/*
 * Static setters that each write one dependency into a billing history screen's package-private
 * fields: the event bus, service context, intent factory, build config wrapper and URI factory.
 * The screen reads these fields in createView and afterwards, so they must be assigned before it
 * builds its presenter.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BillingHistoryMembersInjector {
  private Provider<EventBus> busProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<UriFactory> uriWrapperProvider;

  /**
   * No checks are made; whatever value is passed replaces the field as is.
   */
  public static void setBuildConfigWrapper(
      BillingHistoryScreen instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void setBus(BillingHistoryScreen instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void setIntentFactory(BillingHistoryScreen instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void setServiceContext(
      BillingHistoryScreen instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void setUriWrapper(BillingHistoryScreen instance, UriFactory uriWrapper) {
    instance.uriWrapper = uriWrapper;
  }
}
