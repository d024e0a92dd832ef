package com.cyteria.cma.aepmobileapp.service;

import lombok.Data;

/**
 * Immutable holder. Lombok generates a constructor taking all four fields.
 */
@Data
public class PaymentRulesOracleStateResponse {
    private final PaymentRulesModels.CMACalendarDates calendar;
    private final boolean isOnAutoPay;
    private final PaymentRulesModels.PaymentAccountList paymentAccounts;
    private final PaymentRulesModels.CMAApiPaymentPlan paymentPlan;
}
