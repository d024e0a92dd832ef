/*
 * Immutable, serializable parameter object that carries the account to show and the alerts phone
 * number into the preferences screen, with Lombok generating getters, equals, hashCode and
 * toString. Either value may be null: the delegate then falls back to the current account or
 * leaves the phone field as the layout set it.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.service.Account;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AccountPreferencesParams implements Serializable {
    @Getter
    private final Account account;

    @Getter
    private final String alertsPhoneNumber;

    public AccountPreferencesParams(Account account, String alertsPhoneNumber) {
        this.account = account;
        this.alertsPhoneNumber = alertsPhoneNumber;
    }
}
