/*
 * Turns the reply to a scheduled-payment delete call into a bus event. handleResponse posts a bare
 * CancelPaymentResponseEvent, and registerRules adds an invalid-authorization-token condition
 * built from the bus and the request event that the base class keeps.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.paybill.errors.InvalidAuthorizationTokenErrorCondition;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentResponseEvent;

import org.greenrobot.eventbus.EventBus;
import app.payment.ScheduledPaymentDeleteResponse;

public class CancelPaymentHandler extends FiServSessionAwareService<ScheduledPaymentDeleteResponse, ScheduledPaymentDeleteResponse> {


    public CancelPaymentHandler(final CancelPaymentRequestEvent requestEvent, final EventBus bus) {
        super(bus, requestEvent);
    }

    @Override
    public void registerRules() {
        rules.register(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
    }

    @Override
    public void handleResponse(final ScheduledPaymentDeleteResponse response) {
        // The posted event carries nothing from the response, so subscribers learn only that a
        // reply arrived.
        bus.post(new CancelPaymentResponseEvent());
    }
}
