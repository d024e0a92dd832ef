/*
 * Static setters that each assign one dependency straight onto a package-visible field of a
 * CreditCardOptionView. Each setter touches only its own field, so their order does not matter.
 * CreditCardOptionView reads presenterFactory, serviceContext, layoutInflaterFactory,
 * fiservMaintenanceHelper, opco and bus from attachView onward, so all of them must be in place
 * before the layout is built.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import app.maintenance.FiservMaintenanceHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * This class is responsible for the injection of an {@link CreditCardOptionView} instance.
 */
public final class CreditCardMembersInjector {

    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<Opco> opcoProvider;
    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private Provider<CreditCardPresenter.PresenterFactory> presenterFactoryProvider;
    private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public static void injectBus(
            CreditCardOptionView instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(
            CreditCardOptionView instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectOpco(
            CreditCardOptionView instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectLayoutInflaterFactory(
            CreditCardOptionView instance, LayoutInflaterFactory layoutInflaterFactory) {
        instance.layoutInflaterFactory = layoutInflaterFactory;
    }

    /**
     * The factory set here creates the presenter in attachView; initView then calls bindView on
     * that presenter.
     */
    public static void injectPresenterFactory(
            CreditCardOptionView instance, CreditCardPresenter.PresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

    public static void injectFiservMaintenanceHelper(
            CreditCardOptionView instance, FiservMaintenanceHelper fiservMaintenanceHelper) {
        instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
    }

    /**
     * Like the other setters, stores the value as is with no null check; a repeat call replaces
     * it.
     */
    public static void injectBuildConfigWrapper(
        CreditCardOptionView instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }
}
