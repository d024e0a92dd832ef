/*
 * Static helper that sets ErrorFragment's EventBus field directly, which works only because that
 * field is not private.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class ErrorFragmentInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<EventBus> busProvider2;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<Opco> opcoProvider;

  public static void injectBus(ErrorFragment instance, EventBus bus) {
    // No null check is made, so a null bus leaves ErrorFragment unable to post its
    // BackPressedEvent.
    instance.bus = bus;
  }

}
