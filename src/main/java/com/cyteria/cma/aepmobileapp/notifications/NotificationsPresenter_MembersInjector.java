/*
 * Static setters that assign each of NotificationsPresenter's six @Inject fields directly; this
 * works because those fields are package-private and this class lives in the same package. Each
 * setter overwrites its field without checks, so passing null leaves the presenter holding a null
 * dependency. The presenter's constructor requests injection from the app component before it
 * stores the view.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

public final class NotificationsPresenter_MembersInjector {
  /**
   * Each Provider holds a supplier for one dependency, while the static setters below take
   * instances that are already resolved.
   */
  private Provider<Opco> opcoProvider;

  private Provider<SecurePreferences> preferencesProvider;

  private Provider<ScbNotificationType> scbPreferencesHelperProvider;

  private Provider<DisconnectionChecker> accountDetailsExtractorProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<ActionTimestampStore> alertNotificationPreferencesProvider;

  public static void injectOpco(NotificationsPresenter instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectPreferences(
      NotificationsPresenter instance, SecurePreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectScbPreferencesHelper(
      NotificationsPresenter instance,
      ScbNotificationType scbPreferencesHelper) {
    instance.scbPreferencesHelper = scbPreferencesHelper;
  }

  public static void injectAccountDetailsExtractor(
      NotificationsPresenter instance,
      DisconnectionChecker accountDetailsExtractor) {
    instance.accountDetailsExtractor = accountDetailsExtractor;
  }

  public static void injectServiceContext(
      NotificationsPresenter instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectAlertNotificationPreferences(
      NotificationsPresenter instance,
      ActionTimestampStore alertNotificationPreferences) {
    instance.alertNotificationPreferences = alertNotificationPreferences;
  }
}
