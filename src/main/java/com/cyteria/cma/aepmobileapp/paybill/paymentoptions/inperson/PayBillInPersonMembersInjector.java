/*
 * Assigns the presenter's package-visible opco, bus and serviceContext fields directly, one static
 * method per field. Each call replaces the current value, and the presenter reads these fields
 * when its button is clicked.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PayBillInPersonMembersInjector {
    private Provider<Opco> opcoProvider;
    private Provider<EventBus> busProvider;

    private Provider<ServiceContext> serviceContextProvider;

    public static void injectOpco(PayBillInPersonPresenter instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectBus(PayBillInPersonPresenter instance, EventBus bus){
        instance.bus = bus;
    }

    public static void injectServiceContext(PayBillInPersonPresenter instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
