/*
 * Serializable value holding an account number, its description and whether it is the default
 * account, with Lombok equals, hashCode and toString over all three fields. It can be built from a
 * ShortAccount, copying its number and description while the default flag comes from the caller,
 * or from raw values. toAccount converts it to an AccountNumber.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import account.ShortAccount;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class CMAShortAccount implements Serializable {

    private final String accountNumber;
    private final String description;
    private final boolean isDefault;

    /**
     * The default flag comes from the caller, not from shortAccount.
     */
    public CMAShortAccount(@NonNull ShortAccount shortAccount, boolean isDefault) {
        this.accountNumber = shortAccount.getAccountNumber();
        this.description = shortAccount.getDescription();
        this.isDefault = isDefault;
    }

    public CMAShortAccount(String accountNumber, String description, boolean isDefault) {
        this.accountNumber = accountNumber;
        this.description = description;
        this.isDefault = isDefault;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDescription() {
        return description;
    }

    /** The drawer's name for the description. */
    public String getAccountName() {
        return description;
    }

    /** The drawer's name for the account number. */
    public String getAccountId() {
        return accountNumber;
    }

    /**
     * Only the number is carried over; the description and default flag are dropped.
     */
    public AccountNumber toAccount() {
        return AccountNumber.builder()
                .accountNumber(accountNumber)
                .build();
    }

    public boolean isDefault() {
        return isDefault;
    }
}
