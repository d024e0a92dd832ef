/*
 * Static setters that fill OutageOrHazardDelegate's three injected fields directly. They compile
 * only because those fields are package-private and this class is in the same package. Each call
 * replaces whatever value the field held before.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Member injection helpers for OutageOrHazardDelegate.
 */
public final class OutageOrHazardDelegateInjector {
    private Provider<EventBus> busProvider;
    private Provider<Opco> opcoProvider;
    private Provider<ServiceContext> serviceContextProvider;

    public static void injectBus(OutageOrHazardDelegate delegate, EventBus bus) {
        delegate.bus = bus;
    }

    public static void injectOpco(OutageOrHazardDelegate delegate, Opco opco) {
        delegate.opco = opco;
    }

    public static void injectServiceContext(OutageOrHazardDelegate delegate, ServiceContext serviceContext) {
        delegate.serviceContext = serviceContext;
    }
}
