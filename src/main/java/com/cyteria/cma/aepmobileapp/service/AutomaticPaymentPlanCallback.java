/*
 * Turns a payment-plan API response into an automatic-payment event and posts it on the event bus.
 * The same response also carries session details, which are posted separately. The inherited
 * callback flow calls onRequest with the raw response and handleResponse with the event that
 * CONVERTER produced.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import org.greenrobot.eventbus.EventBus;
import paymentplan.PaymentPlanApiResponse;

public class AutomaticPaymentPlanCallback
        extends FiServSessionAwareService<PaymentPlanApiResponse, AutomaticPaymentPlanResponseEvent> {

    /**
     * Static converter passed to the request factory so the callback receives an event rather than
     * the raw response; it delegates to toEvent.
     */
    public static ApiCallback.ResponseConverter<PaymentPlanApiResponse, AutomaticPaymentPlanResponseEvent>
            CONVERTER = response -> toEvent(response);

    public AutomaticPaymentPlanCallback(EventBus bus, SecurityCodeAwareEvent requestEvent) {
        super(bus, requestEvent);
    }

    /**
     * Copies the plan, account and limit fields unchanged, and maps the service's when-to-pay
     * value through WhenToPay.fromServiceValue.
     */
    private static AutomaticPaymentPlanResponseEvent toEvent(PaymentPlanApiResponse response) {
        return AutomaticPaymentPlanResponseEvent.builder()
                .paymentPlanOID(response.getPaymentPlanOID())
                .paymentAccountOID(response.getPaymentAccountOID())
                .paymentLimit(response.getPaymentLimit())
                .whenToPay(WhenToPay.fromServiceValue(response.getWhenToPay()))
                .build();
    }

    @Override
    public void handleResponse(AutomaticPaymentPlanResponseEvent response) {
        bus.post(response);
    }

    @Override
    public void onRequest(@NonNull PaymentPlanApiResponse response) {
        // Publishes the session token and account id from the raw response so subscribers can
        // refresh shared session state, separately from the converted event.
        bus.post(new UpdateFiServSessionInfoEvent(response.getSessionToken(),response.getAccountOID()));
    }
}
