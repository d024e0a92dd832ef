package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.service.Account;

import lombok.Data;

/**
 * Message posted when an account has been selected
 *
 */
@Data
public class SelectedAccountEvent {

    private final Account account;

    public SelectedAccountEvent(Account account) {
        this.account = account;
    }

}
