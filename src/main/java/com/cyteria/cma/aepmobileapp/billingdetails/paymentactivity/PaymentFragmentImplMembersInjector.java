/*
 * Static helpers that set each injected dependency of a PaymentFragmentImpl by writing its
 * package-private field directly. Being in the same package is what allows these writes. The
 * provider fields are never read by the methods shown.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.drawer.DrawerStateHelper;
import app.maintenance.FiservMaintenanceHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentFragmentImplMembersInjector {
    private Provider<Opco> opcoProvider;
    private Provider<EventBus> busProvider;
    private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;
    private Provider<DrawerStateHelper> drawerStateProvider;
    private Provider<ServiceContext> serviceContextProvider;

    /**
     * Each method sets exactly one field and checks nothing, so passing null stores null.
     */
    public static void injectOpco(PaymentFragmentImpl instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectBus(PaymentFragmentImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectFiservMaintenanceHelper(PaymentFragmentImpl instance,
                                                     FiservMaintenanceHelper fiservMaintenanceHelper) {
        instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
    }

    public static void injectDrawerStateProvider(PaymentFragmentImpl instance,
                                                 DrawerStateHelper drawerStateProvider) {
        instance.drawerStateProvider = drawerStateProvider;
    }

    public static void injectServiceContext(PaymentFragmentImpl paymentFragmentImpl,
                                            ServiceContext serviceContext) {
        paymentFragmentImpl.serviceContext = serviceContext;
    }
}
