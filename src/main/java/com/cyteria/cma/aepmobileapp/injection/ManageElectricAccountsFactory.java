/*
 * Supplies a ManageElectricAccountsPresenter by resolving four providers and passing their values,
 * in that order, to the module's electricAccountsPresenter method. The four are the event bus, the
 * service context, the build-config wrapper and the feedback manager. The result goes through
 * Dagger's null check, and each get() repeats the whole resolution.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;


import dagger.internal.Preconditions;
public final class ManageElectricAccountsFactory implements Provider<ManageElectricAccountsPresenter> {
  private AppModule module;
  private Provider<EventBus> busProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  /**
   * Supplies the FeedbackManager, which is the fourth argument handed to the module.
   */
  private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

  public static ManageElectricAccountsPresenter provideManageElectricAccounts(AppModule module, EventBus bus, ServiceContext serviceContext, BuildConfigWrapper buildConfigWrapper, FeedbackManager feedbackManager) {
    return Preconditions.checkNotNullFromProvides(module.electricAccountsPresenter(bus, serviceContext, buildConfigWrapper, feedbackManager));
  }

  @Override
  public ManageElectricAccountsPresenter get() {
    // Providers are resolved left to right on each call. If one throws, the later ones are never
    // asked and the module is not called.
    return provideManageElectricAccounts(module, busProvider.get(), serviceContextProvider.get(), buildConfigWrapperProvider.get(), zalbetiaDigitalWrapperProvider.get());
  }
}
