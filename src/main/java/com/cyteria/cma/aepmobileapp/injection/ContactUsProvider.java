/*
 * Builds a ContactUsPresenter by pulling an EventBus and an Opco from their providers and passing
 * both to the AppModule's contactUsPresenter method. get() resolves the dependencies, and the
 * static provideContactUs does the module call and the null check.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class ContactUsProvider implements Provider {
    private Provider<EventBus> busProvider;
    private Provider<Opco> opcoProvider;
    private AppModule module;

    public ContactUsProvider(AppModule module, Provider<EventBus> busProvider, Provider<Opco> opcoProvider) {
        this.module = module;
        this.busProvider = busProvider;
        this.opcoProvider = opcoProvider;
    }

    @Override
    public ContactUsPresenter get() {
        // Both dependencies are fetched again on every call, bus before opco. Whether instances
        // are shared across calls therefore depends on how those providers are scoped.
        return provideContactUs(
                module,
                busProvider.get(),
                opcoProvider.get()
                );
    }

    public static ContactUsPresenter provideContactUs(
        final AppModule appModule,
        final EventBus bus,
        final Opco opco) {
        return Preconditions.checkNotNullFromProvides(appModule.contactUsPresenter(bus, opco));
    }
}
