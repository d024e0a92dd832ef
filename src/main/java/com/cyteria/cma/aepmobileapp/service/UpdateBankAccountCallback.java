package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountEvent;
import payment.UpdatePaymentAccountOracleApiResponse;
import app.paybill.errors.InvalidAuthorizationTokenErrorCondition;
import app.paybill.errors.UpdatePaymentAccountFailureErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for the network request to update bank account information. Posts an {@link
 * UpdateBankAccountConfirmationEvent} when successful.
 */
class UpdateBankAccountCallback extends FiServSessionAwareService<UpdatePaymentAccountOracleApiResponse,
        UpdateBankAccountConfirmationEvent> {

    public UpdateBankAccountCallback(EventBus bus, UpdateBankAccountEvent pendingEvent) {
        super(bus, pendingEvent);
    }

    @Override
    public void registerRules() {
        // The token rule gets the original request event, so an invalid authorization token can be
        // handled against that request. It is added before the general update-failure rule.
        rules.register(new InvalidAuthorizationTokenErrorCondition(bus,
                getNetworkRequestEvent()));
        rules.register(new UpdatePaymentAccountFailureErrorCondition(bus));
    }

    /**
     * A retried request's response is ignored. Only the first successful session response is
     * confirmed.
     */
    @Override
    public void onRequest(UpdatePaymentAccountOracleApiResponse response) {
        // no action needed
    }

    /**
     * Called when the update bank account request is successful; posts the confirmation event.
     *
     * @param confirmation the confirmation event to post
     */
    @Override
    public void handleResponse(UpdateBankAccountConfirmationEvent confirmation) {
        bus.post(confirmation);
    }

    /**
     * The response content is discarded; the confirmation event carries no data.
     */
    private static UpdateBankAccountConfirmationEvent toConfirmationEvent(UpdatePaymentAccountOracleApiResponse response) {
        return new UpdateBankAccountConfirmationEvent();
    }

    public static final ApiCallback.ResponseConverter<UpdatePaymentAccountOracleApiResponse, UpdateBankAccountConfirmationEvent> CONVERTER
            = response -> toConfirmationEvent(response);
}
