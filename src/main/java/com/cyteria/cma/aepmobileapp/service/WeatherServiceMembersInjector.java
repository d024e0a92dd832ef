/*
 * Assigns a WeatherApi directly to a WeatherService's package-visible api field; the factory calls
 * this right after construction.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;

import javax.inject.Provider;

public final class WeatherServiceMembersInjector {
  private Provider<WeatherApi> apiProvider;

  public static void injectApi(WeatherService instance, WeatherApi api) {
    instance.api = api;
  }
}
