/*
 * Builds an AlertPreferencesPresenter from an EventBus, an AlertStateTrackerFactory and the
 * ServiceContext through AppModule.alertPreferencesPresenter2. The factory is assembled by
 * create(), which fills the four fields after default construction. get() then resolves each
 * provider and passes the values through provideAlertsViewModel, which rejects a null result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertStateTracker.AlertStateTrackerFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class AlertsViewModelFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<AlertStateTrackerFactory> alertPreferenceStateObserverFactoryProvider;

  private Provider<ServiceContext> serviceContextProvider;

  /**
   * The class declares no constructor, so this is the only path that sets the fields; a factory
   * made with the bare default constructor would have them null, and get() would throw.
   */
  public static AlertsViewModelFactory create(AppModule module, Provider<EventBus> busProvider,
      Provider<AlertStateTrackerFactory> alertPreferenceStateObserverFactoryProvider,
      Provider<ServiceContext> serviceContextProvider) {
    AlertsViewModelFactory factory = new AlertsViewModelFactory();
    factory.module = module;
    factory.busProvider = busProvider;
    factory.alertPreferenceStateObserverFactoryProvider = alertPreferenceStateObserverFactoryProvider;
    factory.serviceContextProvider = serviceContextProvider;
    return factory;
  }

  public static AlertPreferencesPresenter provideAlertsViewModel(AppModule module, EventBus bus,
      AlertStateTrackerFactory alertStateTrackerFactory, ServiceContext serviceContext) {
    return Preconditions.checkNotNullFromProvides(module.alertPreferencesPresenter2(bus, alertStateTrackerFactory, serviceContext));
  }

  @Override
  public AlertPreferencesPresenter get() {
    // Providers are resolved left to right in the order the module method expects: bus, tracker
    // factory, service context.
    return provideAlertsViewModel(module, busProvider.get(), alertPreferenceStateObserverFactoryProvider.get(), serviceContextProvider.get());
  }
}
