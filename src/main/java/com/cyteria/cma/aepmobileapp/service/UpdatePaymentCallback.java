/*
 * Handles the reply to a payment update, using the API response type as both the raw and the
 * converted type. onRequest does nothing, and handleResponse posts an UpdatePaymentResponseEvent
 * built with false without reading the response. Two error rules are registered: first the invalid
 * authorization token check, given the pending request, then the payment update error condition.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.payment.UpdatePaymentOracleApiResponse;
import app.paybill.errors.InvalidAuthorizationTokenErrorCondition;
import app.paybill.errors.UpdatePaymentOracleErrorCondition;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentResponseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for the network request to update a payment. It posts a {@link UpdatePaymentResponseEvent}.
 */
public class UpdatePaymentCallback extends FiServSessionAwareService<UpdatePaymentOracleApiResponse, UpdatePaymentOracleApiResponse>{

    public UpdatePaymentCallback(UpdatePaymentRequestEvent pendingEvent, EventBus bus) {
        super(bus, pendingEvent);
    }

    @Override
    public void registerRules() {
        rules.register(new InvalidAuthorizationTokenErrorCondition(bus,
                getNetworkRequestEvent()));
        rules.register(new UpdatePaymentOracleErrorCondition(bus));
    }

    @Override
    public void onRequest(UpdatePaymentOracleApiResponse response) {
        // no action needed
    }

    @Override
    public void handleResponse(UpdatePaymentOracleApiResponse response) {
        // The flag is fixed at false; no field of the response reaches the event.
        UpdatePaymentResponseEvent updatePaymentResponseEvent = new UpdatePaymentResponseEvent(false);
        bus.post(updatePaymentResponseEvent);
    }
}
