/*
 * Payment methods reported to analytics, each printed as its lowercase name under Locale.ROOT; for
 * example, CREDIT_CARD becomes "credit_card" whatever the device locale.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

public enum PaymentMethodType implements AnalyticsEventType {
    BANK_ACCOUNT,
    AUTO_PAY,
    CPP,
    CREDIT_CARD,
    IN_PERSON,
    PHONE;

    @Override
    @NonNull
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
