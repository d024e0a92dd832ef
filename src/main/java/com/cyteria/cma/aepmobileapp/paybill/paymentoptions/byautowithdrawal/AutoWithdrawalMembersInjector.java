/*
 * Static setters that each assign one dependency straight onto a package-visible field of an
 * AutoWithdrawalViewDelegate, with one method per injected field. Each setter writes only its own
 * field, so they can run in any order. The delegate reads these fields when it inflates and binds
 * its layout, so all of them must be set before that.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import app.maintenance.FiservMaintenanceHelper;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * This class is responsible for the injection of an {@link AutoWithdrawalViewDelegate} instance.
 */
public final class AutoWithdrawalMembersInjector {

    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<Opco> opcoProvider;
    private Provider<PhoneDialer> dialerProvider;
    private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;
    private Provider<AutoWithdrawalPresenter> presenterProvider;
    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

    /**
     * Stores the given value as is, with no null check; a later call replaces an earlier value.
     */
    public static void injectBus(
            AutoWithdrawalViewDelegate instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(
            AutoWithdrawalViewDelegate instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectOpco(
            AutoWithdrawalViewDelegate instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectDialer(
            AutoWithdrawalViewDelegate instance, PhoneDialer dialer) {
        instance.dialer = dialer;
    }

    public static void injectFiservMaintenanceHelper(
            AutoWithdrawalViewDelegate instance,
            FiservMaintenanceHelper fiservMaintenanceHelper) {
        instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
    }

    /**
     * The presenter set here is the one the delegate opens on attach, closes on detach and uses
     * for the SSO request on enroll and manage clicks.
     */
    public static void injectPresenter(
            AutoWithdrawalViewDelegate instance, AutoWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLayoutInflaterFactory(
            AutoWithdrawalViewDelegate instance, LayoutInflaterFactory layoutInflaterFactory) {
        instance.layoutInflaterFactory = layoutInflaterFactory;
    }


}
