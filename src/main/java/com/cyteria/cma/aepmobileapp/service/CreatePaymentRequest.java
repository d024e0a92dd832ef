package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentResponseEvent;

import org.greenrobot.eventbus.EventBus;

import app.payment.SubmitPaymentOracleApiResponse;

import paymentrules.FetchRulesCommand;
import paymentrules.PaymentAccountRule;
import paymentrules.PaymentAmountRule;
import paymentrules.PaymentDateRule;
import paymentrules.PaymentFieldRule;
import paymentrules.PaymentLimitRule;
import paymentrules.PaymentScheduleRule;
import app.paybill.errors.SubmitPaymentFailureErrorCondition;

/**
 * Package-private, so it is only built from within this package.
 */
class CreatePaymentRequest
        extends FiServSessionAwareService<SubmitPaymentOracleApiResponse, SubmitPaymentOracleApiResponse>

{
    /**
     * CreatePaymentRequest constructor.
     *
     * @param event the create payment request event.
     * @param bus the event bus.
     */
    public CreatePaymentRequest(CreatePaymentRequestEvent event, EventBus bus) {
        super(bus, event);
    }

    /**
     * Register payment rules for execution.
     */
    @Override
    public void registerRules() {
        rules.add(new PaymentAmountRule(bus));
        rules.add(new PaymentDateRule(bus));
        rules.add(new FetchRulesCommand(bus, getNetworkRequestEvent()));
        rules.add(new PaymentLimitRule(bus));
        rules.add(new PaymentFieldRule(bus));
        rules.add(new PaymentAccountRule(bus));
        rules.add(new SubmitPaymentFailureErrorCondition(bus));
        rules.add(new PaymentScheduleRule(bus));
    }

    /**
     * Posts the create payment response event.
     *
     * @param response created from the deserialized json.
     */

    @Override
    public void handleSuccess(SubmitPaymentOracleApiResponse response) {
        bus.post(new CreatePaymentResponseEvent(false));
    }
}
