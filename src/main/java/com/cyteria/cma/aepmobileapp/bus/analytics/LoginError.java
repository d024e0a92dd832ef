/*
 * Defines the login error alert event, which passes one of three failure types and the fixed
 * string "login" to AlertEvent. Unlike most events in this package, the class has no @Name
 * annotation.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LoginError extends AlertEvent {

    public LoginError(Type type) {
        super(type, "login");
    }

    public enum Type implements AnalyticsEventType {
        INVALID_CREDENTIALS,
        ACCOUNT_TEMP_LOCKED,
        ACCOUNT_PERM_LOCKED;

        @NonNull
        @Override
        public String toString() {
            // For example, ACCOUNT_TEMP_LOCKED yields account_temp_locked, with the underscores
            // kept.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
