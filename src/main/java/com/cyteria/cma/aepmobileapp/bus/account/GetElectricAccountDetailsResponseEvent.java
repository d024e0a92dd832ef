package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.service.Account;

import lombok.Data;

/**
 * Message posted with the retrieved electric account details
 *
 */
@Data
public class GetElectricAccountDetailsResponseEvent {

    private final Account account;

    public GetElectricAccountDetailsResponseEvent(Account account) {
        this.account = account;
    }


}
