/*
 * Static setters that each put one dependency straight into a ManageBankAccountItemDelegate's
 * package-visible field, with no check for null.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

public final class ManageBankAccountItemMembersInjector {
    private Provider<ServiceContext> serviceContextProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<BankAccountDetailsPresenter> presenterProvider;

    public static void injectBuildConfigWrapper(ManageBankAccountItemDelegate instance,
            BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * The presenter set here is the one that createView later registers this delegate with through
     * setView.
     */
    public static void injectPresenter(ManageBankAccountItemDelegate instance,
            BankAccountDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectServiceContext(ManageBankAccountItemDelegate instance,
            ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
