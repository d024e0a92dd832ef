package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountRequestEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Encapsulate request/result pair
 */
class DeleteBankAccountHandler extends FiServSessionAwareService<bankaccounts.DeleteBankAccountRequest, DeleteBankAccountConfirmationEvent> {

    public DeleteBankAccountHandler(EventBus bus, DeleteBankAccountRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    /**
     * The response content is not read. Every successful response becomes a new, empty
     * confirmation event.
     */
    public static ApiCallback.ResponseConverter<bankaccounts.DeleteBankAccountRequest, DeleteBankAccountConfirmationEvent> CONVERTER =
            (response) -> toConfirmationEvent(response);

    private static DeleteBankAccountConfirmationEvent toConfirmationEvent(final bankaccounts.DeleteBankAccountRequest result) {
        return new DeleteBankAccountConfirmationEvent();
    }

    @Override
    public void onError(final Exception error) {
        // Posts a generic error event, and the exception itself is not passed on.
        bus.post(new DeleteBankAccountErrorEvent());
    }

    @Override
    public void onSuccess(final DeleteBankAccountConfirmationEvent response) {
        bus.post(response);
    }

    @Override
    public void onRawResponse(final bankaccounts.DeleteBankAccountRequest request) {}

    @Override
    public void initRules() {

        // Unlike the other handlers here, this one adds a clear rule after the fetch rule.
        rules.add(new servicerules.FetchRulesCommand(bus, getRequestEvent()));
        rules.add(new servicerules.ClearRulesCommand(bus));

    }

}
