/*
 * Static setters that write already-resolved dependencies into the fields of an InjectedFragment,
 * one method per field. Each method assigns the passed value straight to the instance with no
 * checks, so callers must supply both the target and the value, and passing null simply stores
 * null.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger2 type members injector warning
 */

@SuppressWarnings("all")
public final class BaseFragmentMembersInjector {
  private Provider<Opco> opcoProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Direct field assignment works because this class shares InjectedFragment's package; that
   * same-package access is what lets the later setters reach the protected intentFactory and
   * buildConfigWrapper fields as well as the public ones.
   */
  public static void injectOpco(
      InjectedFragment instance,
      Opco opco) {
    instance.opco = opco;
  }

  public static void injectServiceContext(
          InjectedFragment instance,
          ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

    public static void injectBus(
            InjectedFragment instance,
            EventBus bus) {
        instance.bus = bus;
    }

  public static void injectIntentFactory(
      InjectedFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectBuildConfigWrapper(
      InjectedFragment instance,
      BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }
}
