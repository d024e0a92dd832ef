/*
 * Analytics event switch_account_complete that carries an account number and nothing else of its
 * own.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Logged once switching to the selected account has finished
 */
@Name("switch_account_complete")
@EqualsAndHashCode(callSuper = true)
@Data
public class SwitchAccountComplete extends UserEvent {

    /**
     * As in SwitchAccount, the account number is reported under the correlation_id key.
     */
    @Name("correlation_id")
    private final String accountNumber;

    public SwitchAccountComplete(String accountNumber) {
        // Passes null to the one-argument UserEvent constructor where SwitchAccount passes
        // view_multiple_accounts.
        super(null);
        this.accountNumber = accountNumber;
    }
}
