/*
 * A static helper assigns the given bus directly to a results delegate's injected bus field.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountResultsInjector {
  private Provider<EventBus> busProvider;

  public static void injectBus(FindAccountResultsDelegate instance, EventBus bus) {
    instance.bus = bus;
  }
}
