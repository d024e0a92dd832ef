/*
 * Supplies an AlertPreferenceViewFactory from AppModule.alertPreferenceViewFactory, calling the
 * module anew on every get() with no extra inputs.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView.AlertPreferenceViewFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AlertChannelFactory implements Provider {
  private final AppModule module;

  public AlertChannelFactory(AppModule module) {
    this.module = module;
  }

  public static AlertChannelFactory create(AppModule module) {
    return new AlertChannelFactory(module);
  }

  /**
   * A null return from the module ends in a NullPointerException rather than reaching the caller.
   */
  public static AlertPreferenceViewFactory provideAlertChannel(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.alertPreferenceViewFactory());
  }

  @Override
  public AlertPreferenceViewFactory get() {
    return provideAlertChannel(module);
  }
}
