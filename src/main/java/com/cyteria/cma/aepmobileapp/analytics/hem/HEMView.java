/*
 * Usage views that can be reported, each rendered as its constant name in lower case.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

public enum HEMView implements AnalyticsEventType {
    BILL_COMPARISON_LAST_MONTH,
    BILL_COMPARISON_LAST_YEAR,
    USAGE_COSTS_MONTHLY,
    USAGE_COSTS_HOURLY;

    @NonNull
    @Override
    public String toString() {
        // Locale.ROOT keeps the result the same on every device locale; USAGE_COSTS_HOURLY becomes
        // usage_costs_hourly.
        return name().toLowerCase(Locale.ROOT);
    }
}
