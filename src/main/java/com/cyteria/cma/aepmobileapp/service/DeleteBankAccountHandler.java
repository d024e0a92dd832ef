/*
 * Turns the reply to a payment-account delete call into bus events. CONVERTER maps any
 * DeletePaymentAccountOracleApiResponse to an empty DeleteBankAccountConfirmationEvent, and
 * handleResponse posts that event unchanged. onException posts a DeleteBankAccountErrorEvent
 * instead. Two error conditions are registered: an invalid authorization token, and deleting an
 * account that still has a payment tied to it.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.paybill.errors.DeleteBankAccountWithPaymentAssociationErrorCondition;
import app.paybill.errors.InvalidAuthorizationTokenErrorCondition;
import payment.DeletePaymentAccountOracleApiResponse;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountRequestEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Encapsulate request/result pair
 */
class DeleteBankAccountHandler extends FiServSessionAwareService<DeletePaymentAccountOracleApiResponse, DeleteBankAccountConfirmationEvent> {

    public DeleteBankAccountHandler(EventBus bus, DeleteBankAccountRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    /**
     * The response is never read, so every reply yields the same empty confirmation event.
     */
    public static ApiCallback.ResponseConverter<DeletePaymentAccountOracleApiResponse, DeleteBankAccountConfirmationEvent> CONVERTER =
            (response) -> toConfirmationEvent(response);

    private static DeleteBankAccountConfirmationEvent toConfirmationEvent(final DeletePaymentAccountOracleApiResponse result) {
        return new DeleteBankAccountConfirmationEvent();
    }

    @Override
    public void onException(final Exception error) {
        // Every exception, whatever its type, yields the same payload-free error event.
        bus.post(new DeleteBankAccountErrorEvent());
    }

    @Override
    public void handleResponse(final DeleteBankAccountConfirmationEvent response) {
        // The confirmation built by CONVERTER reaches the bus as is, with no extra wrapping.
        bus.post(response);
    }

    @Override
    public void onRequest(final DeletePaymentAccountOracleApiResponse request) {}

    @Override
    public void registerRules() {

        rules.register(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
        // Registered after the token rule, and unlike it this condition receives only the bus, not
        // the request event.
        rules.register(new DeleteBankAccountWithPaymentAssociationErrorCondition(bus));

    }

}
