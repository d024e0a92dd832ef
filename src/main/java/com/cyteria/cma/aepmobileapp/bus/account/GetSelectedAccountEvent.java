/*
 * Requests the currently selected account as a network request, with a fixed LOGOUT security-code
 * action and a switchingAccounts flag that starts false.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Message posted to retrieve the selected account
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GetSelectedAccountEvent extends NetworkRequestEvent {

    public SecurityCodeAction getSecurityCodeCommand() {
        return securityCodeCommand;
    }

    /**
     * Final and set inline, so every instance reports LOGOUT and no setter exists.
     */
    private final SecurityCodeAction securityCodeCommand = SecurityCodeAction.LOGOUT;

    @Getter
    @Setter
    private boolean switchingAccounts = false;

}
