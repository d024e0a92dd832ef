/*
 * Supplies a FindAccountContainerPresenterFactory that AppModule.findAccountContainerPresenter
 * builds from an EventBus and a BuildConfigWrapper. The constructor, or the equivalent static
 * create, fixes the module and both providers in final fields. Each get() then resolves the bus
 * and the wrapper in that order and hands them to the static provideFindAccountContainer. That
 * method makes the module call and rejects a null result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class FindAccountContainerFactory implements Provider<FindAccountContainerPresenterFactory> {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FindAccountContainerFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public FindAccountContainerPresenterFactory get() {
    // Both providers are queried on every call, so whether the bus or wrapper is shared between
    // results depends on those providers, not on this class.
    return provideFindAccountContainer(module, busProvider.get(), buildConfigWrapperProvider.get());
  }

  public static FindAccountContainerFactory create(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new FindAccountContainerFactory(module, busProvider, buildConfigWrapperProvider);
  }

  public static FindAccountContainerPresenterFactory provideFindAccountContainer(
      AppModule instance, EventBus bus, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.findAccountContainerPresenter(bus, buildConfigWrapper));
  }
}
