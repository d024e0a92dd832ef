/*
 * Wraps an EventBus so callers can post the two payment request events without building them; the
 * events reach their handlers only through the bus.
 */
package com.cyteria.cma.aepmobileapp.service.helpers;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent;

import org.greenrobot.eventbus.EventBus;

public class PaymentEventPublisher {

    EventBus bus;

    public PaymentEventPublisher(EventBus bus) {
        this.bus = bus;
    }

    public void postPaymentActivityRequest(ValidationMode mode) {
        bus.post(new PaymentActivityRequestEvent(mode));
    }

    public void postPaymentRulesOracleRequest(boolean bankAccountStoredAndByAgreement) {
        // The second constructor argument is fixed at false for every request posted here.
        bus.post(new PaymentRulesOracleRequestEvent(bankAccountStoredAndByAgreement, false));
    }
}
