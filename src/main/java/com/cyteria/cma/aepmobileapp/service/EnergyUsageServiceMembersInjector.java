/*
 * Assigns an EnergyUsageApi to the api field of an already constructed EnergyUsageService, as the
 * factory's second step.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;

import javax.inject.Provider;

public final class EnergyUsageServiceMembersInjector {
  private Provider<EnergyUsageApi> apiProvider;

  public static void injectApi(EnergyUsageService instance, EnergyUsageApi api) {
    instance.api = api;
  }
}
