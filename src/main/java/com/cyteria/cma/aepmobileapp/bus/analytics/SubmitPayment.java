package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentType;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.EqualsAndHashCode;

/**
 * Event logging the submission of a payment using a method indicating the given payment type
 */
@EqualsAndHashCode(callSuper = true)
@Name("submit_payment")
public class SubmitPayment extends UserEvent {

    @Name("isPrepay")
    private final String isPrepay;

    public SubmitPayment(PaymentType paymentType, boolean isPrepay) {
        // The page is always free_ach whatever the payment type; only the type varies between
        // submissions.
        super(paymentType, "free_ach");
        // Stored as CommonUtils.yesNo text rather than a boolean.
        this.isPrepay = CommonUtils.yesNo(isPrepay);
    }
}
