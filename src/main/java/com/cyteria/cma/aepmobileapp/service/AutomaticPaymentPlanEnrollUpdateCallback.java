/*
 * Handles the reply to enrolling in or updating an automatic payment plan. It posts an event that
 * carries the resulting plan id and routes failures to a single error condition. The class is
 * package-private, so only code in this package can construct it.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanEnrollUpdateResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UpdatePaymentPlanErrorCondition;

import org.greenrobot.eventbus.EventBus;
import paymentplan.PaymentPlanApiEnrollUpdateResponse;

class AutomaticPaymentPlanEnrollUpdateCallback
        extends SecurityCodeAwareService<PaymentPlanApiEnrollUpdateResponse, AutomaticPaymentPlanEnrollUpdateResponseEvent> {

    public static ApiCallback.ResponseConverter<PaymentPlanApiEnrollUpdateResponse, AutomaticPaymentPlanEnrollUpdateResponseEvent>
            CONVERTER = response -> toEvent(response);

    public AutomaticPaymentPlanEnrollUpdateCallback(EventBus bus, SecurityCodeAwareEvent requestEvent) {
        super(bus, requestEvent);
    }

    private static AutomaticPaymentPlanEnrollUpdateResponseEvent toEvent(PaymentPlanApiEnrollUpdateResponse response) {
        // Only the plan id is carried over; every other response field is dropped.
        return new AutomaticPaymentPlanEnrollUpdateResponseEvent(response.getPaymentPlanOID());
    }

    @Override
    public void registerRules() {
        // UpdatePaymentPlanErrorCondition is the sole registered rule, so it is the only rule that
        // applies to enroll and update failures.
        rules.register(new UpdatePaymentPlanErrorCondition(bus));
    }

    @Override
    public void handleResponse(AutomaticPaymentPlanEnrollUpdateResponseEvent response) {
        bus.post(response);
    }
}
