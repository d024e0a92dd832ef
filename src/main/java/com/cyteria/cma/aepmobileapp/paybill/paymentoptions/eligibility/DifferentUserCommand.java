/*
 * An eligibility check that posts a DifferentUserNotification and returns true, halting the chain,
 * when the paperless preference is DIFFERENT_USER. Any other preference, null included, returns
 * false and posts nothing.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.service.DeliveryPreference;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import notifications.DifferentUserNotification;

import org.greenrobot.eventbus.EventBus;

public class DifferentUserCommand implements EligibilityCommand {
    final ServiceContext serviceContext;
    final EventBus bus;

    public DifferentUserCommand(ServiceContext serviceContext, EventBus bus) {
        this.serviceContext = serviceContext;
        this.bus = bus;
    }

    @Override
    public boolean execute() {
            if (serviceContext.getPaperlessPreference() == DeliveryPreference.DIFFERENT_USER) {
                bus.post(new NotificationEvent(new DifferentUserNotification()));
                return true;
            }

        return false;
    }
}
