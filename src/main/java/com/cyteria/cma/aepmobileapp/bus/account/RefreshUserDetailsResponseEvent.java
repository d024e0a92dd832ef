/*
 * Carries a refreshed user's email and short account list; Lombok @Data supplies getters, equality
 * and toString over both final fields.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;

import java.util.List;

import lombok.Data;

/**
 * UserRefresh response notification
 *
 */
@Data
public class RefreshUserDetailsResponseEvent {

    private final String email;

    private final List<CMAShortAccount> accounts;

    public RefreshUserDetailsResponseEvent(String email, List<CMAShortAccount> accounts) {
        this.email = email;
        this.accounts = accounts;
    }


}
