/*
 * Static helpers that each set one of the delegate's injectable fields directly: the build config,
 * the event bus or the service context. These are the same fields that createView fills through
 * the application component. The helpers can do this because the fields are package-private and
 * this class is in the delegate's package, so a caller can supply the dependencies without the
 * component.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddBankAccountInjector {
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;

    public static void injectBuildConfigWrapper(AddBankAccountDelegate instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectBus(AddBankAccountDelegate instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(AddBankAccountDelegate instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
