/*
 * Supplies the FindAccountResultsPresenter that
 * AppModule.manageAccountsFindAccountResultsPresenter builds from an EventBus, an Opco and a
 * BuildConfigWrapper. The three providers are fixed at construction, and each get() resolves them
 * in parameter order. The static provideFindAccountResults then makes the module call and throws
 * NullPointerException on null. There is no create method.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class FindAccountResultsFactory implements Provider<FindAccountResultsPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FindAccountResultsFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<Opco> opcoProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.opcoProvider = opcoProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public FindAccountResultsPresenter get() {
    // An exception from any provider propagates before the module is called, and the providers
    // after it are not queried.
    return provideFindAccountResults(
        module, busProvider.get(), opcoProvider.get(), buildConfigWrapperProvider.get());
  }

  public static FindAccountResultsPresenter provideFindAccountResults(
      AppModule instance, EventBus bus, Opco opco, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.manageAccountsFindAccountResultsPresenter(bus, opco, buildConfigWrapper));
  }
}
