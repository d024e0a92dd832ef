/*
 * Supplies an AccountsAdapter.AccountsAdapterFactory by delegating to the module's
 * accountsAdapterFactory method. The static provideManageAccounts is shared by get() and by any
 * caller that holds the module.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountsAdapter;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class ManageAccountsFactory implements Provider<AccountsAdapter.AccountsAdapterFactory> {
  private final AppModule module;

  public ManageAccountsFactory(AppModule module) {
    this.module = module;
  }

  public static ManageAccountsFactory create(AppModule module) {
    return new ManageAccountsFactory(module);
  }

  public static AccountsAdapter.AccountsAdapterFactory provideManageAccounts(AppModule module) {
    // A null return from the module raises NullPointerException rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.accountsAdapterFactory());
  }

  @Override
  public AccountsAdapter.AccountsAdapterFactory get() {
    return provideManageAccounts(module);
  }
}
