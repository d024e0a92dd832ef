/*
 * Static helper that stores a given AlertPhoneContactApi in the api field of an
 * AlertPhoneContactsService, so that a service built elsewhere gets its api assigned after it is
 * constructed.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;

import javax.inject.Provider;

import lombok.RequiredArgsConstructor;

/**
 * Sets the api field of an {@link AlertPhoneContactsService}.
 */
@RequiredArgsConstructor
@SuppressWarnings({ "checkstyle:javadocstyle", "checkstyle:HideUtilityClassConstructor" })
public final class AlertPhoneContactsServiceInjector {

  public static void injectApi(AlertPhoneContactsService object, AlertPhoneContactApi answer) {
    object.api = answer;
  }


  private Provider<AlertPhoneContactApi> apiProvider;

}
