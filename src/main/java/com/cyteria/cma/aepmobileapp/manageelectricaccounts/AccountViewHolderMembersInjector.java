/*
 * Holds a ServiceContext provider and a static method that writes a given ServiceContext straight
 * into an AccountViewHolder's package-private field; the direct write works because this class
 * shares the holder's package.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

// Assigns the injected fields of AccountViewHolder.
public final class AccountViewHolderMembersInjector {
    private Provider<ServiceContext> serviceContextProvider;
    public static void injectServiceContext(
        AccountViewHolder instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

}
