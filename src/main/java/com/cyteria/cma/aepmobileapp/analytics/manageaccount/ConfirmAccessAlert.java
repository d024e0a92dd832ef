/*
 * An AnalyticsEvent named "confirm_access_alert" that holds one error-type field, itself tagged
 * "confirmation_error_type". Lombok's @Data generates its getter, setter, equals, hashCode and
 * toString.
 */
package com.cyteria.cma.aepmobileapp.analytics.manageaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Name("confirm_access_alert")
@Data
public class ConfirmAccessAlert implements AnalyticsEvent {
    @Name("confirmation_error_type")
    private ConfirmationErrorType confirmationErrorType;

    public ConfirmAccessAlert(ConfirmationErrorType confirmationErrorType) {
        this.confirmationErrorType = confirmationErrorType;
    }

    public enum ConfirmationErrorType {
        TOO_MANY_ATTEMPTS, OTHER;

        @NonNull
        @Override
        public String toString() {
            // Uses Locale.ROOT so the text does not change with the device locale:
            // TOO_MANY_ATTEMPTS gives "too_many_attempts" and OTHER gives "other".
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
