/*
 * An eligibility check that stops the chain for CPP accounts. When the ServiceContext reports one,
 * it posts a CPP alert notification and a CPP PaymentAlertError analytics event tagged with the
 * account type, then returns true. Otherwise it posts nothing and returns false, so the next
 * command runs.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentAlertError;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import notifications.CppAlertNotification;

import org.greenrobot.eventbus.EventBus;

public class CppEligibilityCommand implements EligibilityCommand {
    private final ServiceContext serviceContext;
    private EventBus bus;

    public CppEligibilityCommand(ServiceContext serviceContext, EventBus bus) {
        this.serviceContext = serviceContext;
        this.bus = bus;
    }

    @Override
    public boolean execute() {
        if (serviceContext.isCppAccount()) {
            bus.post(new NotificationEvent(new CppAlertNotification()));
            bus.post(new PaymentAlertError(PaymentAlertError.Type.CPP, serviceContext.getAnalyticsAccountType()));
            return true;
        }

        return false;
    }
}
