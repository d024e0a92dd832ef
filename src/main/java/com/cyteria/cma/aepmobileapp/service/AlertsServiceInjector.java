/*
 * Static helper that assigns a given AlertsApi to the api field of an AlertsService;
 * AlertsServiceFactory.get calls it right after building each service.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;

import javax.inject.Provider;

import lombok.RequiredArgsConstructor;

/**
 * Sets the api field of an {@link AlertsService}.
 */
@RequiredArgsConstructor
@SuppressWarnings({ "checkstyle:javadocstyle", "checkstyle:HideUtilityClassConstructor" })
public final class AlertsServiceInjector {

  public static void injectApi(AlertsService object, AlertsApi api) {
    object.api = api;
  }

  private Provider<AlertsApi> apiProvider;

}
