/*
 * Writes the @Inject fields of OutagesViewImpl from outside that class. Each static method stores
 * one value straight into the matching package-visible field of the given instance. This only
 * works because both classes share a package.
 */
package com.cyteria.cma.aepmobileapp.outages;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OutagesMembersInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<OutagesPresenter.OutagesPresenterFactory> factoryProvider;
  private Provider<UriFactory> uriWrapperProvider;
  private Provider<Opco> opcoProvider;
  private Provider<IntentFactory> intentFactoryProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<EventBus> busProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider2;

  public static void injectBuildConfigWrapper(
      OutagesViewImpl instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  /**
   * OutagesViewImpl.setupView reads this field to create its presenter, right after its own app
   * component injection call.
   */
  public static void injectFactory(
      OutagesViewImpl instance, OutagesPresenter.OutagesPresenterFactory factory) {
    instance.factory = factory;
  }

  /**
   * The stored UriFactory is what OutagesViewImpl uses to parse the outage map address before
   * opening it.
   */
  public static void injectUriWrapper(OutagesViewImpl instance, UriFactory uriWrapper) {
    instance.uriWrapper = uriWrapper;
  }
}
