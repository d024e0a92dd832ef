/*
 * Writes an AccountApi straight into an AccountService's api field, which must be reachable from
 * this package.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.account.AccountApi;

import javax.inject.Provider;

public final class AccountServiceInjector {

    private Provider<AccountApi> apiProvider;

    public static void injectApi(AccountService instance, AccountApi api) {
        instance.api = api;
    }
}
