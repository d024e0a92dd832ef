/*
 * Writes dependencies into an AccountSummaryPresenter through static setters, one per @Inject
 * field, each assigning the value directly without checks. Because those fields are
 * package-private, this class and the presenter must share the same package.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import app.maintenance.FiservMaintenanceHelper;
import app.providers.RemoteConfigManager;

public final class AccountSummaryPresenterMembersInjector {
  private Provider<ServiceContext> serviceContextProvider;

  private Provider<Opco> opcoProvider;

  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

  private Provider<ActionTimestampStore> alertNotificationPreferencesProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;

  /**
   * The ActionTimestampStore goes into the field named alertNotificationPreferences. No setter
   * depends on another, so their call order does not matter.
   */
  public static void setAlertNotificationPreferences(AccountSummaryPresenter instance,
      ActionTimestampStore alertNotificationPreferences) {
    instance.alertNotificationPreferences = alertNotificationPreferences;
  }

  public static void setCmaAccessibilityManager(AccountSummaryPresenter instance,
      AccessibilityHelper cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  public static void setFiservMaintenanceHelper(AccountSummaryPresenter instance,
      FiservMaintenanceHelper fiservMaintenanceHelper) {
    instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
  }

  /**
   * A setter called after construction overwrites what the constructor's injection stored, but the
   * AccountPresenter already holds the earlier opco, serviceContext and remoteConfigManager.
   */
  public static void setOpco(AccountSummaryPresenter instance, Opco opco) {
    instance.opco = opco;
  }

  public static void setRemoteConfigManager(AccountSummaryPresenter instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void setServiceContext(AccountSummaryPresenter instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
