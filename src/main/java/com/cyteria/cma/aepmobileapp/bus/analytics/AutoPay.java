/*
 * Analytics user event tagged auto_pay. The constructor passes an ENROLL or MANAGE constant plus
 * the fixed string auto_pay to UserEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Name("auto_pay")
@Data
@EqualsAndHashCode(callSuper = true)
public class AutoPay extends UserEvent {
    public enum Type implements AnalyticsEventType {
        ENROLL,
        MANAGE;

        @NonNull
        @Override
        public String toString() {
            // Yields enroll or manage, lowercased with Locale.ROOT so that the device locale
            // cannot alter the letters.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public AutoPay(Type type) {
        super(type, "auto_pay");
    }
}
