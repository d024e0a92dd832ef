/*
 * Submits a payment through FiServSessionAwareService, using SubmitPaymentOracleApiResponse both
 * as the raw reply type and as the handled result. registerRules adds eight error conditions. They
 * cover a declined authorization, long-running 500 and 503 replies, an invalid authorization
 * token, velocity limits, blocked accounts and a general submit failure. A successful reply ends
 * in a single CreatePaymentResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentResponseEvent;

import org.greenrobot.eventbus.EventBus;

import app.payment.SubmitPaymentOracleApiResponse;

import app.paybill.errors.InvalidAuthorizationTokenErrorCondition;
import app.paybill.errors.PaymentAccountBlockedErrorCondition;
import app.paybill.errors.PaymentAuthorizationDeclinedErrorCondition;
import app.paybill.errors.SubmitPaymentLongTime500ErrorCondition;
import app.paybill.errors.SubmitPaymentLongTime503ErrorCondition;
import app.paybill.errors.PaymentAccountVelocityErrorCondition;
import app.paybill.errors.AddBankAccountAccountBlockedErrorCondition;
import app.paybill.errors.SubmitPaymentFailureErrorCondition;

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
        // Each condition goes into the base class's shared rules field and is built with the same
        // bus that the success path posts to.
        rules.register(new PaymentAuthorizationDeclinedErrorCondition(bus));
        rules.register(new SubmitPaymentLongTime500ErrorCondition(bus));
        // This is the only condition that also receives this request's event, which
        // getNetworkRequestEvent returns from the base class.
        rules.register(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
        rules.register(new PaymentAccountVelocityErrorCondition(bus));
        rules.register(new SubmitPaymentLongTime503ErrorCondition(bus));
        rules.register(new PaymentAccountBlockedErrorCondition(bus));
        rules.register(new SubmitPaymentFailureErrorCondition(bus));
        rules.register(new AddBankAccountAccountBlockedErrorCondition(bus));
    }

    /**
     * Posts the create payment response event.
     *
     * @param response created from the deserialized json.
     */

    @Override
    public void handleResponse(SubmitPaymentOracleApiResponse response) {
        // The response content is not read; every success posts the same event, constructed with
        // false.
        bus.post(new CreatePaymentResponseEvent(false));
    }
}
