/*
 * Immutable holder for the payment calendar, the autopay flag, the payment accounts and the
 * current plan. Lombok's @Data generates the constructor, accessors, equals, hashCode and
 * toString.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.Data;
import app.payment.CMACalendarDates;
import app.payment.PaymentAccountList;
import app.payment.CMAApiPaymentPlan;

@Data
public class PaymentRulesOracleStateResponse {
    private final CMACalendarDates calendar;
    private final boolean isOnAutoPay;
    private final PaymentAccountList paymentAccounts;
    private final CMAApiPaymentPlan paymentPlan;
}
