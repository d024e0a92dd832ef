/*
 * Maps each unmet payment rule to the network request to post for it. Each constant builds its
 * event once, when the enum initializes, so getEvent returns the same instance every time. Three
 * constants use GetSelectedAccountEvent; only NOT_ACKNOWLEDGED uses a payment rules request.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.bus.account.GetSelectedAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesRequestEvent;

public enum PaymentRuleRequest {
    NOT_ACCEPTED(new GetSelectedAccountEvent()),
    NOT_ACKNOWLEDGED(new PaymentRulesRequestEvent(true)),
    NOT_ENROLLED(new GetSelectedAccountEvent()),
    PAPERLESS_SETTINGS_NOT_ACKNOWLEDGED(new GetSelectedAccountEvent());

    private NetworkRequestEvent event;

    PaymentRuleRequest(NetworkRequestEvent event) {
        this.event = event;
    }

    public NetworkRequestEvent getEvent() {
        return event;
    }
}
