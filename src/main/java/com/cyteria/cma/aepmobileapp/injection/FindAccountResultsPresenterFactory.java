/*
 * Builds a FindAccountResultsPresenter from an EventBus, an Opco and a BuildConfigWrapper through
 * AppModule.findAccountResultsPresenter. The constructor stores the three providers, and there is
 * no create method. get() resolves them in that order before calling the static provider method,
 * which rejects a null presenter.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class FindAccountResultsPresenterFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FindAccountResultsPresenterFactory(AppModule module, Provider<EventBus> busProvider,
      Provider<Opco> opcoProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.opcoProvider = opcoProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static FindAccountResultsPresenter provideFindAccountResultsPresenter(AppModule module,
      EventBus bus, Opco opco, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(module.findAccountResultsPresenter(bus, opco, buildConfigWrapper));
  }

  @Override
  public FindAccountResultsPresenter get() {
    // Each call resolves all three providers afresh and asks the module for a presenter; nothing
    // is cached here.
    return provideFindAccountResultsPresenter(module, busProvider.get(), opcoProvider.get(), buildConfigWrapperProvider.get());
  }
}
