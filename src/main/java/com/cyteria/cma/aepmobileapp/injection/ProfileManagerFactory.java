/*
 * Builds a ProfilePresenter2 by passing an EventBus, the ServiceContext, an Opco and five section
 * presenters to AppModule.profilePresenter. get() resolves all eight providers in field order. It
 * routes the values through the static provideProfileManager, which rejects a null result with a
 * NullPointerException. The class declares neither a constructor nor a create method.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.profile.AccountPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.AlertPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.AverageMonthlyPaymentsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.ManagePaperlessPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.PaperlessStatusPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfilePresenter2;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class ProfileManagerFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> eventBusProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<Opco> opcoProvider;

  private Provider<AccountPreferencesPresenter> accountPreferencesDelegateProvider;

  private Provider<AlertPreferencesPresenter> alertPreferencesDelegateProvider;

  private Provider<PaperlessStatusPresenter> manageBankAccountsDelegateProvider;

  private Provider<ManagePaperlessPresenter> paperlessBillingDelegateProvider;

  private Provider<AverageMonthlyPaymentsPresenter> averageMonthlyPaymentsDelegateProvider;

  /**
   * Passes its eight arguments to profilePresenter in the order they arrive, so callers must keep
   * that order. Each presenter argument has a distinct type, so a swap between them fails to
   * compile rather than misbehaving.
   */
  public static ProfilePresenter2 provideProfileManager(AppModule module, EventBus eventBus,
      ServiceContext serviceContext, Opco opco,
      AccountPreferencesPresenter accountPreferencesDelegate,
      AlertPreferencesPresenter alertPreferencesDelegate,
      PaperlessStatusPresenter manageBankAccountsDelegate,
      ManagePaperlessPresenter paperlessBillingDelegate,
      AverageMonthlyPaymentsPresenter averageMonthlyPaymentsDelegate) {
    return Preconditions.checkNotNullFromProvides(module.profilePresenter(eventBus, serviceContext, opco, accountPreferencesDelegate, alertPreferencesDelegate, manageBankAccountsDelegate, paperlessBillingDelegate, averageMonthlyPaymentsDelegate));
  }

  @Override
  public ProfilePresenter2 get() {
    // The providers are resolved left to right; an exception from any one of them aborts the call
    // before profilePresenter runs.
    return provideProfileManager(module, eventBusProvider.get(), serviceContextProvider.get(), opcoProvider.get(), accountPreferencesDelegateProvider.get(), alertPreferencesDelegateProvider.get(), manageBankAccountsDelegateProvider.get(), paperlessBillingDelegateProvider.get(), averageMonthlyPaymentsDelegateProvider.get());
  }
}
