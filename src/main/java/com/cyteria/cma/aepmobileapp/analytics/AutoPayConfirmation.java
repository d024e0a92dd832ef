/*
 * Auto-pay confirmation event whose type is one of the Type values and whose page name is always
 * null.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Name("auto_pay_confirmation")
public class AutoPayConfirmation extends UserEvent {
    public enum Type implements AnalyticsEventType {
        ENROLL,
        MANAGE,
        CANCEL;

        @NonNull
        @Override
        public String toString() {
            // Gives the lower-case constant name, so ENROLL becomes "enroll".
            return this.name().toLowerCase(Locale.ROOT);
        }
    }

    public AutoPayConfirmation(Type type) {
        super(type, null);
    }
}
