/*
 * Event carrying the paying account, timing choice and limit for enrolling in an automatic payment
 * plan; all three are set once in the constructor and read through generated getters.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AutomaticPaymentPlanEnrollRequestEvent extends SecurityCodeAwareEvent {
    private final String paymentAccountOID;
    private final WhenToPay whenToPay;
    /**
     * A boxed Double, so null can be passed and stored; no range check is made here.
     */
    private final Double paymentLimit;

    public AutomaticPaymentPlanEnrollRequestEvent(String paymentAccountOID, WhenToPay whenToPay, Double paymentLimit) {
        this.paymentAccountOID = paymentAccountOID;
        this.whenToPay = whenToPay;
        this.paymentLimit = paymentLimit;
    }
}
