package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceItemPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies AlertPreferenceItemPresenter from module.provideAlertsManager, using the EventBus
 * requested on each get().
 */
public final class AlertSettingsFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public static AlertPreferenceItemPresenter provideAlertSettings(AppModule module, EventBus bus) {
    return NullChecks.Checks.checkNotNull(module.provideAlertsManager(bus));
  }

  @Override
  public AlertPreferenceItemPresenter get() {
    return provideAlertSettings(module, busProvider.get());
  }
}
