/*
 * Static helpers that assign the service context and opco straight onto an
 * AverageMonthlyPaymentsFragment's package-visible fields. Because the fields are assigned
 * directly, the helper has to live in the same package as the fragment.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AverageMonthlyPaymentsFragment_MembersInjector {

    private Provider<EventBus> busProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<ServiceContext> serviceContextProvider2;
    private Provider<Opco> opcoProvider;
    private Provider<Opco> opcoProvider2;

    /**
     * This is a plain assignment with no check. A null argument leaves the field null, and the
     * failure only shows once the presenter reads the account.
     */
    public static void injectServiceContext(
            AverageMonthlyPaymentsFragment instance,
            ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectOpco(AverageMonthlyPaymentsFragment instance, Opco opco) {
        instance.opco = opco;
    }

}
