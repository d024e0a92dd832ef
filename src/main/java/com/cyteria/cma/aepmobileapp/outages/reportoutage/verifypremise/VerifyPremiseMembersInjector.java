/*
 * Static setters that write an EventBus and a ServiceContext straight into the package-private
 * injected fields of a VerifyPremiseViewImpl. Each setter is a single assignment and does no null
 * check.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VerifyPremiseMembersInjector {

    private Provider<EventBus> busProvider;

    private Provider<ServiceContext> serviceContextProvider;

    public static void injectBus(VerifyPremiseViewImpl implInstance, EventBus bus) {
        implInstance.bus = bus;
    }

    public static void injectServiceContext(VerifyPremiseViewImpl implInstance,
                                            ServiceContext serviceContext) {
        implInstance.serviceContext = serviceContext;
    }
}
