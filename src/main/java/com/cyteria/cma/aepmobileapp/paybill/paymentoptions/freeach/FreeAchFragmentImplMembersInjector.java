/*
 * Static setters each write one dependency straight into a package-visible field of a
 * FreeAchPaymentDetailsFragment, so an injector can fill a fragment that already exists instead of
 * passing values to a constructor. Each setter assigns and returns with no check, so passing null
 * leaves that field null, and calling a setter twice keeps only the last value. The Provider
 * fields name the same seven dependency types the setters accept.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FreeAchFragmentImplMembersInjector {
    /**
     * The seven Provider fields pair one to one with the seven setters by dependency type, but the
     * setters take their values directly rather than through these providers.
     */
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<FragmentFactory> fragmentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<SecurePreferences> preferencesProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<StateAccessor<PayBillActivityState>> stateHolderProvider;

    public static void setFragmentFactory(FreeAchPaymentDetailsFragment instance, FragmentFactory fragmentFactory) {
        instance.fragmentFactory = fragmentFactory;
    }

    public static void setServiceContext(FreeAchPaymentDetailsFragment instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void setBus(FreeAchPaymentDetailsFragment instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void setOpco(FreeAchPaymentDetailsFragment instance, Opco opco) {
        instance.opco = opco;
    }

    public static void setPreferences(FreeAchPaymentDetailsFragment instance, SecurePreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * The accessor is stored in the fragment's field named stateHolderProvider, not in a field
     * named stateHolder.
     */
    public static void setStateHolder(FreeAchPaymentDetailsFragment instance, StateAccessor<PayBillActivityState> stateHolder) {
        instance.stateHolderProvider = stateHolder;
    }

    public static void setBuildConfigWrapper(FreeAchPaymentDetailsFragment instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }
}
