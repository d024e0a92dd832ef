/*
 * Analytics event switch_account_select recording which account number the user picked.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event logging the selection of an account to switch to.
 */
@Name("switch_account_select")
@EqualsAndHashCode(callSuper = true)
@Data
public class SwitchAccount extends UserEvent {

    /**
     * The account number is reported under the correlation_id key, not under its own field name.
     */
    @Name("correlation_id")
    private final String accountNumber;

    public SwitchAccount(String accountNumber) {
        // Passes the fixed string view_multiple_accounts to the one-argument UserEvent
        // constructor.
        super("view_multiple_accounts");
        this.accountNumber = accountNumber;
    }

}
