/*
 * Static setters that assign a supplied bus or presenter directly to ConfirmationView's
 * package-private injected fields.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmationViewInjector {
  private Provider<EventBus> busProvider;

  private Provider<ConfirmationPresenter> presenterProvider;

  /**
   * There is no null check, so whatever value is passed replaces the field.
   */
  public static void injectBus(ConfirmationView instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectPresenter(ConfirmationView instance,
      ConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
