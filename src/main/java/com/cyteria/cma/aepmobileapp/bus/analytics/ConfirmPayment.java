/*
 * Analytics user event tagged confirm_payment. It passes the payment type and the fixed string
 * free_ach to UserEvent and records whether the payment is a prepayment.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentType;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Name("confirm_payment")
@Data
@EqualsAndHashCode(callSuper = true)
public class ConfirmPayment extends UserEvent {
    public ConfirmPayment(PaymentType type, boolean isPrepay) {
        super(type, "free_ach");
        // Stored as the String from CommonUtils.yesNo. The final field declared below is assigned
        // here.
        this.isPrepay = CommonUtils.yesNo(isPrepay);
    }

    @Name("isPrepay")
    private final String isPrepay;
}
