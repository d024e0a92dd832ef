/*
 * Static helpers that write a DrawerStateHelper and a maintenance helper straight into the
 * package-private injected fields of NotificationsPresenter.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import app.drawer.DrawerStateHelper;
import app.maintenance.FiservMaintenanceHelper;

import javax.inject.Provider;

public final class NotificationsPresenter_MembersInjector {
  private Provider<DrawerStateHelper> drawerStateProvider;

  private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;

  public static void injectDrawerStateProvider(NotificationsPresenter instance,
      DrawerStateHelper drawerStateProvider) {
    instance.drawerStateProvider = drawerStateProvider;
  }

  /**
   * The presenter's refreshState and loadCards both read this field, so it must be set before
   * either of them runs.
   */
  public static void injectFiservMaintenanceHelper(NotificationsPresenter instance,
      FiservMaintenanceHelper fiservMaintenanceHelper) {
    instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
  }
}
