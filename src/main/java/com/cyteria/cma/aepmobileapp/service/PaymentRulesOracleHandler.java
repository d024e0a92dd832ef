package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the payment-rules request and posts the converted state on the bus, tagged with whether
 * the request came from a payment account update.
 */
public class PaymentRulesOracleHandler extends FiServSessionAwareService<DateRange.PaymentRulesResponse, PaymentRulesOracleState> {

    /**
     * Copied from the request event at construction, so the response event carries the same flag
     * back.
     */
    private boolean isUpdatingPaymentAccount;

    public static ApiCallback.ResponseConverter<DateRange.PaymentRulesResponse, PaymentRulesOracleState> CONVERTER =
            new ApiCallback.ResponseConverter<DateRange.PaymentRulesResponse, PaymentRulesOracleState>() {
                @NonNull
                @Override
                public PaymentRulesOracleState convert(@NonNull DateRange.PaymentRulesResponse response) {

                    DateHelper dateHelper = new DateHelper();

                    // The current range comes from DateHelper at conversion time, not from the
                    // response.
                    return new PaymentRulesOracleState(
                            dateHelper.getCurrentRange(),
                            toBoolean(response.isOnAutoPay()),
                            new DateRange.PaymentAccounts(response.getPaymentAccounts()),
                            toPaymentPlan( response)
                    );
                }

                // Builds an empty payment plan; the response is not read
                private DateRange.PaymentPlan toPaymentPlan(final DateRange.PaymentRulesResponse response) {
                    return DateRange.PaymentPlan.builder()
                            .build();
                }

                private boolean toBoolean(final Boolean isOnAutoPay) {
                    // A missing auto-pay flag is treated as false, so a null never reaches the
                    // state.
                    return isOnAutoPay == null ? false : isOnAutoPay;
                }
            };

    public PaymentRulesOracleHandler(EventBus bus, PaymentRulesOracleRequestEvent event) {
        super(bus, event);
        isUpdatingPaymentAccount = event.isUpdatingPaymentAccount();
    }

    @Override
    public void onSuccess(final PaymentRulesOracleState response) {
        bus.post(new PaymentRulesOracleResponseEvent(response, isUpdatingPaymentAccount));
    }

    @Override
    public void initRules() {
        rules.add(new servicerules.FetchRulesCommand(bus, getRequestEvent()));
    }
}
