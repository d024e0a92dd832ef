/*
 * Turns a payment-rules reply into a PaymentRulesOracleStateResponse and posts it together with
 * the request's updating flag. CONVERTER builds the state from four parts: the range given by a
 * new DateHelper, the auto-pay flag with null read as false, the response's payment accounts
 * wrapped in a PaymentAccountList, and a payment plan. The constructor copies
 * isUpdatingPaymentAccount from the request event so that handleResponse can attach it to the
 * posted event.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.paybill.errors.InvalidAuthorizationTokenErrorCondition;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;

import org.greenrobot.eventbus.EventBus;
import app.payment.PaymentRulesOracleApiResponse;
import app.payment.PaymentAccountList;
import app.payment.CMAApiPaymentPlan;

public class PaymentRulesOracleHandler extends FiServSessionAwareService<PaymentRulesOracleApiResponse, PaymentRulesOracleStateResponse> {

    /**
     * Copied once at construction, so the reply event tells subscribers whether the request was
     * made while updating a payment account.
     */
    private boolean isUpdatingPaymentAccount;

    public static ApiCallback.ResponseConverter<PaymentRulesOracleApiResponse, PaymentRulesOracleStateResponse> CONVERTER =
            new ApiCallback.ResponseConverter<PaymentRulesOracleApiResponse, PaymentRulesOracleStateResponse>() {
                @NonNull
                @Override
                public PaymentRulesOracleStateResponse convert(@NonNull PaymentRulesOracleApiResponse response) {

                    // A new DateHelper is made for each conversion, so the range is taken when the
                    // reply is converted, not when the request was sent.
                    DateHelper dateHelper = new DateHelper();

                    return new PaymentRulesOracleStateResponse(
                            dateHelper.getCurrentRange(),
                            toBoolean(response.isOnAutoPay()),
                            new PaymentAccountList(response.getPaymentAccounts()),
                            toPaymentPlan( response)
                    );
                }

                // Builds an empty payment plan; the response is not read
                private CMAApiPaymentPlan toPaymentPlan(final PaymentRulesOracleApiResponse response) {
                    return CMAApiPaymentPlan.builder()
                            .build();
                }

                private boolean toBoolean(final Boolean isOnAutoPay) {
                    // Null and false both give false, and only a true Boolean gives true.
                    return isOnAutoPay == null ? false : isOnAutoPay;
                }
            };

    public PaymentRulesOracleHandler(EventBus bus, PaymentRulesOracleRequestEvent event) {
        super(bus, event);
        isUpdatingPaymentAccount = event.isUpdatingPaymentAccount();
    }

    @Override
    public void handleResponse(final PaymentRulesOracleStateResponse response) {
        bus.post(new PaymentRulesOracleResponseEvent(response, isUpdatingPaymentAccount));
    }

    @Override
    public void registerRules() {
        // Only the invalid-token rule is registered, and it is tied to the request event.
        rules.register(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
    }
}
