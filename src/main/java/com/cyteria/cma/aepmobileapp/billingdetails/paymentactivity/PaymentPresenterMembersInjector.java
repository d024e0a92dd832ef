/*
 * Static helpers that set the two injected fields of a PaymentPresenter by writing them directly,
 * which works because the fields are package-private and the class is in the same package.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import app.drawer.DrawerStateHelper;
import app.maintenance.FiservMaintenanceHelper;

import javax.inject.Provider;

public final class PaymentPresenterMembersInjector {
    private Provider<DrawerStateHelper> drawerStateProvider;
    private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;

    /**
     * No null check is made; the argument is stored as given.
     */
    public static void injectDrawerStateProvider(
            PaymentPresenter instance, DrawerStateHelper drawerStateProvider) {
        instance.drawerStateProvider = drawerStateProvider;
    }

    public static void injectFiservMaintenanceHelper(
            PaymentPresenter instance, FiservMaintenanceHelper fiservMaintenanceHelper) {
        instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
    }
}
