/*
 * Defines the payment_alert_error alert event, which passes the fixed string "payment_options" to
 * AlertEvent. It combines one of four error types with a prepay flag stored through
 * CommonUtils.yesNo.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality covers both isPrepay and the inherited AlertEvent state.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Name("payment_alert_error")
public class PaymentAlertError extends AlertEvent {

    @Name("isPrepay")
    private final String isPrepay;

    public PaymentAlertError(Type type, boolean isPrepay) {
        super(type, "payment_options");
        this.isPrepay = CommonUtils.yesNo(isPrepay);
    }

    public enum Type implements AnalyticsEventType {
        CPP,
        DNAC,
        PAPERLESS_ENROLL_FULL,
        ADD_BANK_ACCOUNT;

        @NonNull
        @Override
        public String toString() {
            // For example, PAPERLESS_ENROLL_FULL yields paperless_enroll_full and ADD_BANK_ACCOUNT
            // yields add_bank_account.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
