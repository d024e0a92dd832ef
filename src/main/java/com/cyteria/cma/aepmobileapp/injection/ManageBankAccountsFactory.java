/*
 * Supplies a BankAccountDetailsPresenter that AppModule.bankAccountDetailsPresenter builds from an
 * EventBus and a ServiceContext. get() reads the three fields and resolves the bus before the
 * service context. The static provideManageBankAccounts takes ready arguments and does the module
 * call and the null check.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.managebankaccounts.BankAccountDetailsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class ManageBankAccountsFactory implements Provider<BankAccountDetailsPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<ServiceContext> serviceContextProvider;

  @Override
  public BankAccountDetailsPresenter get() {
    return provideManageBankAccounts(module, busProvider.get(), serviceContextProvider.get());
  }

  public static BankAccountDetailsPresenter provideManageBankAccounts(
      AppModule instance, EventBus bus, ServiceContext serviceContext) {
    return Preconditions.checkNotNullFromProvides(instance.bankAccountDetailsPresenter(bus, serviceContext));
  }
}
