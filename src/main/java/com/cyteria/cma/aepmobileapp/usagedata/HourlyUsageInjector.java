/*
 * Static injection helpers for UsageGraphFragment, the delegate behind HourlyUsageFragment. Each
 * method assigns one dependency straight into the matching field, so those fields cannot be
 * private. The methods do no null checks and can run in any order, but every field must be set
 * before the delegate first uses it.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.graphing.XAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class HourlyUsageInjector {
  private Provider<SecurePreferences> preferencesProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<EnergyGraphDataBuilder> meterUtilProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<ServiceContext> serviceContextProvider2;

  private Provider<Opco> opcoProvider2;

  private Provider<ActionTimestampStore> alertNotificationPreferencesProvider;

  private Provider<XAxisRendererFactory> customXAxisRendererFactoryProvider;

  public static void injectPreferences(UsageGraphFragment instance,
      SecurePreferences preferences) {
    // A plain assignment; calling it again replaces the earlier value.
    instance.preferences = preferences;
  }

  public static void injectServiceContext(UsageGraphFragment instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectMeterUtil(UsageGraphFragment instance, EnergyGraphDataBuilder meterUtil) {
    // The EnergyGraphDataBuilder goes into a field named meterUtil, the same name
    // UsageChartPresenter's constructor uses for its builder.
    instance.meterUtil = meterUtil;
  }

  public static void injectAlertNotificationPreferences(UsageGraphFragment instance,
      ActionTimestampStore alertNotificationPreferences) {
    // An ActionTimestampStore is stored under the alertNotificationPreferences name; the parameter
    // type, not the name, decides what is accepted.
    instance.alertNotificationPreferences = alertNotificationPreferences;
  }

  public static void injectOpco(UsageGraphFragment instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectCustomXAxisRendererFactory(UsageGraphFragment instance,
      XAxisRendererFactory customXAxisRendererFactory) {
    // Stores the factory itself, not a renderer built from it.
    instance.customXAxisRendererFactory = customXAxisRendererFactory;
  }

}
