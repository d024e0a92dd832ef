/*
 * Lists the identity checks a user can confirm access with, typed as analytics events, and prints
 * each one as its lowercase constant name.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

public enum AccessType implements AnalyticsEventType {

    SSN,
    DATE_OF_BIRTH,
    DRIVERS_LICENSE,
    LAST_BILL_AMOUNT,
    TURN_ON_DATE;

    @NonNull
    @Override
    public String toString() {
        // Locale.ROOT keeps the text the same whatever the device language, so DATE_OF_BIRTH
        // always prints as date_of_birth.
        return name().toLowerCase(Locale.ROOT);
    }
}
