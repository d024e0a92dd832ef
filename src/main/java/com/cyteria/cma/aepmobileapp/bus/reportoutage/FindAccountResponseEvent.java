/*
 * Response event that pairs the find-by type and value of an account lookup with the accounts
 * found and a switching flag. Unlike the final-field events, @Data generates a setter for every
 * field, and equality compares the fields plus the superclass state.
 */
package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindByType;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import account.EntryList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FindAccountResponseEvent extends NetworkResponseEvent {
    private FindByType findByType;
    private String findByValue;

    private EntryList foundAccounts;
    private boolean isSwitchingAccounts;


    public FindAccountResponseEvent(FindByType findByType, String findByValue, EntryList foundAccounts, boolean isSwitchingAccounts) {
        this.findByType = findByType;
        this.findByValue = findByValue;
        this.foundAccounts = foundAccounts;
        this.isSwitchingAccounts = isSwitchingAccounts;
    }
}
