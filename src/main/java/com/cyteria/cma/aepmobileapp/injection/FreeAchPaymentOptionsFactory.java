/*
 * Builds a FreeACHPaymentOption from an EventBus, the ServiceContext and a BuildConfigWrapper via
 * AppModule.freeACHPaymentOption. The constructor and create() only store the three providers.
 * get() resolves them in argument order and passes the values through
 * provideFreeAchPaymentOptions, which callers holding the instances can use directly.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class FreeAchPaymentOptionsFactory implements Provider {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FreeAchPaymentOptionsFactory(AppModule module, Provider<EventBus> busProvider,
      Provider<ServiceContext> serviceContextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static FreeAchPaymentOptionsFactory create(AppModule module,
      Provider<EventBus> busProvider, Provider<ServiceContext> serviceContextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new FreeAchPaymentOptionsFactory(module, busProvider, serviceContextProvider, buildConfigWrapperProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a caller
   * never receives a null payment option.
   */
  public static FreeACHPaymentOption provideFreeAchPaymentOptions(AppModule module, EventBus bus,
      ServiceContext serviceContext, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(module.freeACHPaymentOption(bus, serviceContext, buildConfigWrapper));
  }

  @Override
  public FreeACHPaymentOption get() {
    // A failing provider stops the call before the module is invoked; each successful call asks
    // the module for the option again.
    return provideFreeAchPaymentOptions(module, busProvider.get(), serviceContextProvider.get(), buildConfigWrapperProvider.get());
  }
}
