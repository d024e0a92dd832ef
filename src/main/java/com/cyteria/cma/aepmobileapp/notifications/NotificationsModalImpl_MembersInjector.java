/*
 * Static setters that assign the three factory dependencies of NotificationsModalImpl straight
 * into its package-private @Inject fields; this class sits in the same package, which is what
 * allows that access. The fields must be filled before setupView builds the list. The Provider
 * fields also cover types such as EventBus and Opco that NotificationsModalImpl does not declare
 * itself.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationsModalImpl_MembersInjector {
  private Provider<NotificationsModalImpl.ModalAdapterFactory> adapterFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<Opco> opcoProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<NotificationsModalImpl.ItemTouchHelperFactory> itemTouchHelperFactoryProvider;

  private Provider<LayoutManagerFactory> layoutManagerFactoryProvider;

  /**
   * Assigns without any null check, so a null factory passed here makes setupRecyclerView throw
   * NullPointerException.
   */
  public static void injectAdapterFactory(
      NotificationsModalImpl instance,
      NotificationsModalImpl.ModalAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectItemTouchHelperFactory(
      NotificationsModalImpl instance,
      NotificationsModalImpl.ItemTouchHelperFactory itemTouchHelperFactory) {
    instance.itemTouchHelperFactory = itemTouchHelperFactory;
  }

  public static void injectLayoutManagerFactory(
      NotificationsModalImpl instance,
      LayoutManagerFactory layoutManagerFactory) {
    instance.layoutManagerFactory = layoutManagerFactory;
  }
}
