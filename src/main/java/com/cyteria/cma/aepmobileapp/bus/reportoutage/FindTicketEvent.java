/*
 * Network request event that carries one found account for a ticket lookup. The account is fixed
 * at construction and can only be read afterwards.
 */
package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import account.CmaFoundAccount;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class FindTicketEvent extends NetworkRequestEvent {
    private final CmaFoundAccount account;

    public FindTicketEvent(CmaFoundAccount account) {
        this.account = account;
    }

    public CmaFoundAccount getAccount() {
        return this.account;
    }
}
