/*
 * Supplies a DeleteBankAccountPresenter built by AppModule.bankAccountPresenter, which needs an
 * EventBus. The bus is held as a provider and is only resolved when get runs, not when this object
 * is constructed.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class BankAccountManagerProvider implements Provider<DeleteBankAccountPresenter> {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  public BankAccountManagerProvider(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public DeleteBankAccountPresenter get() {
    // Each call looks up the bus again and asks the module again; nothing is cached here.
    return provideBankAccountManager(module, busProvider.get());
  }

  public static BankAccountManagerProvider create(AppModule module, Provider<EventBus> busProvider) {
    return new BankAccountManagerProvider(module, busProvider);
  }

  public static DeleteBankAccountPresenter provideBankAccountManager(AppModule module, EventBus bus) {
    // A null result from bankAccountPresenter becomes a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.bankAccountPresenter(bus));
  }
}
