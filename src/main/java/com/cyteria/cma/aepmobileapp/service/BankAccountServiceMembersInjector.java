/*
 * Sets the BankAccountApi on a BankAccountService that already exists by writing its api field
 * directly; the factory calls it right after construction.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;

import javax.inject.Provider;

public final class BankAccountServiceMembersInjector {
    private Provider<BankAccountApi> apiProvider;

    public static void injectApi(BankAccountService bankAccountService, BankAccountApi bankAccountApi) {
        bankAccountService.api = bankAccountApi;
    }
}
