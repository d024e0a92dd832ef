package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import com.cyteria.cma.aepmobileapp.service.ApiSession;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that write straight into the delegate's package-private injected fields.
 */
public final class ContactInfoInjector {
    private Provider<EventBus> busProvider;
    private Provider<ApiSession> serviceContextProvider;

    public static void injectBus(ContactInfoDelegate instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(ContactInfoDelegate instance, ApiSession serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
