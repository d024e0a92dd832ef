/*
 * Requests one account by number, carrying a security-code action through its
 * SecurityCodeAwareEvent parent. Both constructors copy the number into the parent's
 * account-to-switch-to value; the second also sets the inherited security-code command directly.
 * switchingAccounts starts false and changes only through its setter.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @brief Message posted to retrieve an account
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GetAccountEvent extends SecurityCodeAwareEvent {

    /**
     * Final, so the requested account cannot change after construction.
     */
    private @NonNull final String accountNumber;

    @Getter
    @Setter
    private boolean switchingAccounts = false;

    public GetAccountEvent(@NonNull String accountNumber) {
        this.accountNumber = accountNumber;
        setAccountToSwitchTo(accountNumber);
    }

    public GetAccountEvent(@NonNull String accountNumber, SecurityCodeAction securityCodeCommand) {
        this.accountNumber = accountNumber;
        setAccountToSwitchTo(accountNumber);
        super.securityCodeCommand = securityCodeCommand;
    }

    public @NonNull String getAccountNumber() {
        return accountNumber;
    }

}
