/*
 * Handles the reply to cancelling an automatic payment plan. A successful response becomes an
 * empty cancel event posted on the bus, and cancellation failures go through a dedicated error
 * rule.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanCancelResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.CancelPaymentPlanErrorRule;

import org.greenrobot.eventbus.EventBus;
import paymentplan.PaymentPlanCancelResponse;

public class AutomaticPaymentPlanCancelCallback
        extends SecurityCodeAwareService<PaymentPlanCancelResponse, AutomaticPaymentPlanCancelResponseEvent> {

    public static final ApiCallback.ResponseConverter<PaymentPlanCancelResponse, AutomaticPaymentPlanCancelResponseEvent>
            CONVERTER = response -> toEvent(response);

    public AutomaticPaymentPlanCancelCallback(EventBus bus, SecurityCodeAwareEvent requestEvent) {
        super(bus, requestEvent);
    }

    /**
     * The response content is never read; the event only signals that the cancellation succeeded.
     */
    private static AutomaticPaymentPlanCancelResponseEvent toEvent(PaymentPlanCancelResponse response) {
        return new AutomaticPaymentPlanCancelResponseEvent();
    }

    @Override
    public void registerRules() {
        // CancelPaymentPlanErrorRule is the only rule added to the inherited rule set, and it
        // shares this callback's bus.
        rules.register(new CancelPaymentPlanErrorRule(bus));
    }

    @Override
    public void handleResponse(AutomaticPaymentPlanCancelResponseEvent response) {
        bus.post(response);
    }
}
