/*
 * Builds an AlertPreferenceItemPresenter by passing the EventBus taken from its provider to
 * AppModule.alertPreference2Presenter on every get().
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceItemPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class AlertSettingsFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * This constructor is the only way to build the factory, as it has no static create method; the
   * bus provider is stored, not resolved.
   */
  public AlertSettingsFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static AlertPreferenceItemPresenter provideAlertSettings(AppModule module, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(module.alertPreference2Presenter(bus));
  }

  @Override
  public AlertPreferenceItemPresenter get() {
    return provideAlertSettings(module, busProvider.get());
  }
}
