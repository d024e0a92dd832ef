/*
 * Static setters that write an EventBus and a ServiceContext into a CommentsDelegate's
 * package-visible injected fields, one field per method.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CommentsInjector {
    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;

    public static void injectBus(CommentsDelegate instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(CommentsDelegate instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
