/*
 * Handles the add-bank-account call: CONVERTER turns the raw response into a confirmation event
 * carrying a CMAPaymentAccount, and handleResponse posts that event on the bus. onUnauthorized
 * adds two error conditions to the inherited rules, and onRequest does nothing with the initial
 * response.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;

import org.greenrobot.eventbus.EventBus;
import app.payment.CMAPaymentAccount;
import payment.account.AddBankAccountOracleApiResponse;
import app.paybill.errors.InvalidAuthorizationTokenErrorCondition;
import app.paybill.errors.AddBankAccountAccountBlockedErrorCondition;

class AddBankAccountService
        extends FiServSessionAwareService<AddBankAccountOracleApiResponse, AddBankAccountConfirmationEvent> {

    /**
     * Stateless and shared as a static constant; copies the eight response fields one-to-one onto
     * the account builder with no checks here, so empty or null fields pass through unchanged.
     */
    public final static ApiCallback.ResponseConverter<AddBankAccountOracleApiResponse, AddBankAccountConfirmationEvent> CONVERTER
            = new ApiCallback.ResponseConverter<AddBankAccountOracleApiResponse, AddBankAccountConfirmationEvent>() {
        @NonNull
        @Override
        public AddBankAccountConfirmationEvent convert(@NonNull final AddBankAccountOracleApiResponse addBankStatusResponse) {


            final CMAPaymentAccount demoAccount = CMAPaymentAccount.builder()
                    .nameOnAccount(addBankStatusResponse.getNameOnAccount())
                    .description(addBankStatusResponse.getDescription())
                    .isBusiness(addBankStatusResponse.getIsBusiness())
                    .isDefault(addBankStatusResponse.getIsDefault())
                    .display(addBankStatusResponse.getDisplay())
                    .paymentAccountOID(addBankStatusResponse.getPaymentAccountOID())
                    .rtn(addBankStatusResponse.getRtn())
                    .type(addBankStatusResponse.getType())
                    .build();
            return new AddBankAccountConfirmationEvent(demoAccount);
        }
    };

    public AddBankAccountService(final EventBus newBus, final AddBankAccountEvent newNetworkRequestEvent) {
        super(newBus, newNetworkRequestEvent);
    }


    @Override
    public void onRequest(AddBankAccountOracleApiResponse response) {

    }
    /**
     * Adds to rules every time it runs, so each unauthorized callback registers both conditions
     * again; the token condition is given the original request event.
     */
    @Override
    public void onUnauthorized() {
       this.rules.register(new InvalidAuthorizationTokenErrorCondition(this.bus, this.getNetworkRequestEvent()));
       this.rules.register( new AddBankAccountAccountBlockedErrorCondition(this.bus));
    }

    /**
     * Posts the confirmation event as it is, so subscribers to AddBankAccountConfirmationEvent
     * receive the new account.
     */
    @Override
    public void handleResponse(final AddBankAccountConfirmationEvent response) {
        bus.post(response);
    }


    }
