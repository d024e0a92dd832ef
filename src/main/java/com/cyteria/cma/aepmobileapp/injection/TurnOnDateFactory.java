/*
 * Supplies a TurnOnDateFormLayout.TurnOnDateFormLayoutFactory taken from the module's
 * provideTurnOnDateHelper method. create builds the provider, and get() and provideTurnOnDate
 * share the null-checked module call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFormLayout;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class TurnOnDateFactory implements Provider<TurnOnDateFormLayout.TurnOnDateFormLayoutFactory> {
  private final AppModule module;

  public TurnOnDateFactory(AppModule module) {
    this.module = module;
  }

  public static TurnOnDateFactory create(AppModule module) {
    return new TurnOnDateFactory(module);
  }

  public static TurnOnDateFormLayout.TurnOnDateFormLayoutFactory provideTurnOnDate(AppModule module) {
    // Nothing is stored, so every get() calls the module again.
    return Preconditions.checkNotNullFromProvides(module.provideTurnOnDateHelper());
  }

  @Override
  public TurnOnDateFormLayout.TurnOnDateFormLayoutFactory get() {
    return provideTurnOnDate(module);
  }
}
