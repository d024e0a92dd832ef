/*
 * Actions taken on payment rules, sent to the API as lowercase names; for example, ACKNOWLEDGE
 * becomes "acknowledge".
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import androidx.annotation.NonNull;

import java.util.Locale;

public enum PaymentRuleAction {
    ACCEPT,
    ACKNOWLEDGE;

    @NonNull
    public String getApiName() {
        return name().toLowerCase(Locale.ROOT);
    }

}
