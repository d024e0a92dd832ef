/*
 * Supplies an AlertStateTrackerFactory from AppModule.alertStateTracker; get() goes through the
 * static provider method, which any caller holding the module may also call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.settings.alerts.AlertStateTracker.AlertStateTrackerFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AlertPreferenceStateObserverFactory implements Provider {
  private final AppModule module;

  public AlertPreferenceStateObserverFactory(AppModule module) {
    this.module = module;
  }

  public static AlertPreferenceStateObserverFactory create(AppModule module) {
    return new AlertPreferenceStateObserverFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from alertStateTracker into a NullPointerException.
   */
  public static AlertStateTrackerFactory provideAlertPreferenceStateObserver(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.alertStateTracker());
  }

  @Override
  public AlertStateTrackerFactory get() {
    return provideAlertPreferenceStateObserver(module);
  }
}
