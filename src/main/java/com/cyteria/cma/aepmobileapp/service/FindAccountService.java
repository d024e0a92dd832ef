/*
 * Runs an account lookup by a given type and value and reports the result on the event bus.
 * CONVERTER turns the raw AccountList into the EntryList that onSuccess receives. onSuccess then
 * posts a FindAccountResponseEvent carrying the original search type, value and switching flag
 * alongside the entries, so subscribers can tell which request the reply answers. Failures go
 * through the too-many-accounts and find-account error rules registered here.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindByType;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.FindAccountServiceErrorRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.TooManyAccountsErrorCondition;

import org.greenrobot.eventbus.EventBus;
import account.AccountList;
import account.EntryList;

public class FindAccountService extends BaseNetworkService<AccountList, EntryList> {
    /**
     * Converts the AccountList response into the EntryList that onSuccess receives.
     */
    public static final ApiCallback.ResponseConverter<AccountList, EntryList> CONVERTER =
            new AccountListConverter();

    private final FindByType findByType;
    private final String findByValue;
    /**
     * Not used in this class beyond being copied into the response event.
     */
    private final boolean isSwitchingAccounts;

    public FindAccountService(EventBus bus, NetworkRequestEvent event, FindByType findBy, String findByValue,
                              boolean isSwitchingAccounts) {
        super(bus, event);
        this.findByType = findBy;
        this.findByValue = findByValue;
        this.isSwitchingAccounts = isSwitchingAccounts;
    }


    @Override
    public void registerRules() {
        // Registered in this order, with the too-many-accounts condition ahead of the general
        // find-account rule.
        rules.register(new TooManyAccountsErrorCondition(bus));
        rules.register(new FindAccountServiceErrorRule(bus));
    }

    @Override
    public void onSuccess(EntryList response) {
        bus.post(new FindAccountResponseEvent(findByType, findByValue, response, isSwitchingAccounts));
    }

}
