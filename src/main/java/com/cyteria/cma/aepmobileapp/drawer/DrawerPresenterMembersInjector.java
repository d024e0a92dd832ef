/*
 * Assigns each of DrawerPresenter's injected fields directly, one static method per field, taking
 * the presenter and the value to store. Those fields are package-private, so this class must stay
 * in the same package as DrawerPresenter. The methods don't check for null and don't depend on one
 * another, so they can run in any order. Each overwrites whatever the field held, including values
 * set by the app component's inject call in the presenter's constructor.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import com.cyteria.cma.aepmobileapp.PresenterFactory;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkEventPublisher;
import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import app.providers.RemoteConfigManager;
import app.maintenance.FiservMaintenanceHelper;

@SuppressWarnings("unused")
public final class DrawerPresenterMembersInjector {

  private Provider<PresenterFactory>
      accountEventSubscriberFactoryProvider;
  private Provider<com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker>
      accountDetailsExtractorProvider;
  private Provider<DeeplinkEventPublisher> deeplinkAnalyticsProvider;
  private Provider<Opco> opcoProvider;
  private Provider<SecurePreferences> preferencesProvider;
  private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public static void injectAccountDetailsExtractor(DrawerPresenter instance,
      DisconnectionChecker accountDetailsExtractor) {
    // updateBillingMenu reads this field on each call, so a new checker takes effect at the next
    // billing menu update.
    instance.accountDetailsExtractor = accountDetailsExtractor;
  }

  public static void injectAccountEventSubscriberFactory(DrawerPresenter instance,
      PresenterFactory accountEventSubscriberFactory) {
    instance.accountEventSubscriberFactory = accountEventSubscriberFactory;
  }

  public static void injectDeeplinkAnalytics(DrawerPresenter instance,
      DeeplinkEventPublisher deeplinkAnalytics) {
    instance.deeplinkAnalytics = deeplinkAnalytics;
  }

  public static void injectFiservMaintenanceHelper(DrawerPresenter instance,
      FiservMaintenanceHelper fiservMaintenanceHelper) {
    instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
  }

  public static void injectOpco(DrawerPresenter instance, Opco opco) {
    // Texas checks in onDismissNotificationModalEvent and updateBillingMenu read this field, so a
    // replaced opco changes their outcome from then on.
    instance.opco = opco;
  }

  public static void injectPreferences(DrawerPresenter instance, SecurePreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectServiceContext(DrawerPresenter instance,
      ServiceContext serviceContext) {
    // switchAccount and the fingerprint success handler read this field directly and see the new
    // value. The inner AccountPresenter keeps the instance it was given in the constructor.
    instance.serviceContext = serviceContext;
  }

  public static void injectRemoteConfigManager(DrawerPresenter instance,
      RemoteConfigManager remoteConfigManager) {
    // Replacing this after construction does not reach the AccountPresenter, which received the
    // earlier reference in the presenter's constructor.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
