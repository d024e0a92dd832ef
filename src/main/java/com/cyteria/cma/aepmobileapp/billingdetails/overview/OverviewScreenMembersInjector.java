/*
 * Sets each @Inject field of OverviewScreen by writing the given value directly into the instance,
 * with one static method per field; the fields are package-private so this class can reach them.
 * OverviewScreen.createView requests injection from the app component before it builds its
 * presenter from bus, serviceContext and remoteConfigManager.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OverviewScreenMembersInjector {
    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<Opco> opcoProvider;
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    public static void injectBus(OverviewScreen instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(OverviewScreen instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectOpco(OverviewScreen instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectRemoteConfigManager(OverviewScreen instance,
                                                 RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }
}
