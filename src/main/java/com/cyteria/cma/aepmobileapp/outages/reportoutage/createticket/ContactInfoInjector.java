/*
 * Static setters that write an EventBus and a ServiceContext into a ContactInfoDelegate's
 * package-visible injected fields, one field per method.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactInfoInjector {
    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;

    public static void injectBus(ContactInfoDelegate instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(ContactInfoDelegate instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
