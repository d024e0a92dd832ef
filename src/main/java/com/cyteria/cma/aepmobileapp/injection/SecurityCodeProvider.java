/*
 * Supplies a SecurityCodePresenter to the injector. The AppModule's provideSecurityCodeManager is
 * fed an EventBus and a ServiceContext pulled from two stored providers. The constructor only
 * stores its arguments, get resolves the bus before the context, and a null presenter from the
 * module raises a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class SecurityCodeProvider implements Provider<SecurityCodePresenter> {
    private AppModule module;
    /**
     * Each provider is asked for a value once per get call, never at construction.
     */
    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;

    public SecurityCodeProvider(
            AppModule module,
            Provider<EventBus> busProvider,
            Provider<ServiceContext> serviceContextProvider) {
        this.module = module;
        this.busProvider = busProvider;
        this.serviceContextProvider = serviceContextProvider;
    }

    /**
     * Usable without provider objects when the bus and context are already at hand. The module's
     * result is returned unchanged unless it is null.
     */
    public static SecurityCodePresenter provideSecurityCode(
            AppModule instance, EventBus bus, ServiceContext serviceContext) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideSecurityCodeManager(bus, serviceContext));
    }

    /**
     * Builds through the module on each call with no caching.
     */
    @Override
    public SecurityCodePresenter get() {
        return provideSecurityCode(module, busProvider.get(), serviceContextProvider.get());
    }
}
