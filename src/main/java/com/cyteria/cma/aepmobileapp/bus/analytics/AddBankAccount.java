/*
 * Analytics user event tagged add_bank_account. The constructor passes a nested Type constant and
 * a null second argument to UserEvent, and equality includes the UserEvent state.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Name("add_bank_account")
@Data
@EqualsAndHashCode(callSuper = true)
public class AddBankAccount extends UserEvent {

    public enum Type implements AnalyticsEventType {
        ADD_BANK_ACCOUNT_FREE_ACH;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT keeps the result independent of the device locale, so
            // ADD_BANK_ACCOUNT_FREE_ACH always becomes add_bank_account_free_ach.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public AddBankAccount(Type type) {
        super(type, null);
    }
}
