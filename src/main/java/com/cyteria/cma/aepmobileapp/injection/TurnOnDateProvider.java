/*
 * Supplies a TurnOnDateLayout.TurnOnDateLayoutFactory from AppModule.provideTurnOnDateStep. Get
 * forwards to the static method, which calls the module each time and checks the result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateLayout;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class TurnOnDateProvider implements Provider<TurnOnDateLayout.TurnOnDateLayoutFactory> {
  private final AppModule module;

  public TurnOnDateProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public TurnOnDateLayout.TurnOnDateLayoutFactory get() {
    // No instance is cached, so repeated calls ask the module again.
    return provideTurnOnDate(module);
  }

  public static TurnOnDateProvider create(AppModule module) {
    return new TurnOnDateProvider(module);
  }

  public static TurnOnDateLayout.TurnOnDateLayoutFactory provideTurnOnDate(AppModule module) {
    // Throws NullPointerException if provideTurnOnDateStep returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTurnOnDateStep());
  }
}
