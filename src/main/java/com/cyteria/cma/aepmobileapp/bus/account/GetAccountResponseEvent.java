package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.Account;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @brief Message posted with the response to an account request.
 * Passes back the account retrieved.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GetAccountResponseEvent extends NetworkResponseEvent {

    @Getter
    private final Account response;

    /**
     * Lombok drops the is prefix, giving isSwitchingAccounts() and setSwitchingAccounts(); the
     * public field defaults to false.
     */
    @Getter
    @Setter
    public boolean isSwitchingAccounts;

    public GetAccountResponseEvent(Account response) {
        this.response = response;
    }

}
