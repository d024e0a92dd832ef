/*
 * An eligibility check: when the ServiceContext has a service notification, it posts a
 * NotificationEvent wrapping a ServiceNotification and returns true to halt the chain. Without one
 * it posts nothing and returns false.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import notifications.ServiceNotification;

import org.greenrobot.eventbus.EventBus;

public class ServiceNotificationCommand implements EligibilityCommand {

    private final ServiceContext serviceContext;
    private final EventBus bus;

    public ServiceNotificationCommand(ServiceContext serviceContext, EventBus bus) {
        this.serviceContext = serviceContext;
        this.bus = bus;
    }

    @Override
    public boolean execute() {

        if (serviceContext.hasServiceNotification()) {
            bus.post(new NotificationEvent(new ServiceNotification()));
            return true;
        }

        return false;
    }
}
