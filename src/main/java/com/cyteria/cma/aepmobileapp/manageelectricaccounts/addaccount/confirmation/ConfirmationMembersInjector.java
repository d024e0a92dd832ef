/*
 * Sets the presenter field of a ConfirmationView directly, which works because that field is
 * package-private and both classes share a package. It also declares Provider fields for the event
 * bus, Opco, service context, intent factory, build config wrapper and presenter.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmationMembersInjector {
  public static void injectPresenter(ConfirmationView instance, ConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

    private Provider<EventBus> busProvider;
    private Provider<Opco> opcoProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<ConfirmationPresenter> presenterProvider;
}
