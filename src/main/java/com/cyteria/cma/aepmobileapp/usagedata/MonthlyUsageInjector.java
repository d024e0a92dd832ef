/*
 * Static injection helpers for BillComparisonFragment, the delegate behind MonthlyUsageFragment.
 * Each method writes one dependency directly into the matching field, so those fields cannot be
 * private. There are no null checks and no required order between the methods, but every field
 * must be set before the delegate first reads it.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class MonthlyUsageInjector {
  private Provider<SecurePreferences> preferencesProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<ActionTimestampStore> alertNotificationPreferencesProvider;

  private Provider<ServiceContext> serviceContextProvider2;

  private Provider<Opco> opcoProvider2;

  public static void injectPreferences(BillComparisonFragment instance,
      SecurePreferences preferences) {
    // A plain assignment; calling it again replaces the earlier value.
    instance.preferences = preferences;
  }

  public static void injectServiceContext(BillComparisonFragment instance,
      ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectAlertNotificationPreferences(BillComparisonFragment instance,
      ActionTimestampStore alertNotificationPreferences) {
    instance.alertNotificationPreferences = alertNotificationPreferences;
  }

  public static void injectOpco(BillComparisonFragment instance, Opco opco) {
    // Unlike the hourly helpers, this file gives BillComparisonFragment no EnergyGraphDataBuilder
    // or axis renderer factory.
    instance.opco = opco;
  }

}
