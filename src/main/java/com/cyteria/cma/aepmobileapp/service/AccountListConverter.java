/*
 * Converts an AccountList response into an EntryList by copying each ApiFoundAccount, field by
 * field, into a new CmaFoundAccount, keeping the order in which the accounts arrive.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import account.AccountList;
import account.ApiFoundAccount;
import account.CmaFoundAccount;
import account.EntryList;

/**
 * Serves as the ResponseConverter for calls whose API body is an AccountList and whose
 * service-side result is an EntryList.
 */
public class AccountListConverter implements ApiCallback.ResponseConverter<AccountList, EntryList> {
    @Override
    public EntryList convert(AccountList accountListWrapper) {

        // The list is created before the null check, so a response with no accounts yields an
        // empty EntryList rather than null.
        EntryList entryList = new EntryList();

        // A null account collection is treated like an empty one, but accountListWrapper itself is
        // dereferenced here, so the wrapper must not be null.
        if (accountListWrapper.getAccounts() != null) {
            for (ApiFoundAccount apiFoundAccount : accountListWrapper.getAccounts()) {

                CmaFoundAccount cmaFoundAccount = new CmaFoundAccount();
                cmaFoundAccount.setAccountNumber(apiFoundAccount.getAccountNumber());
                cmaFoundAccount.setAccountStatusCode(apiFoundAccount.getAccountStatusCode());
                cmaFoundAccount.setAccountCode(apiFoundAccount.getAccountCode());
                cmaFoundAccount.setCompanyCode(apiFoundAccount.getCompanyCode());
                cmaFoundAccount.setHasBill(apiFoundAccount.hasBill());
                cmaFoundAccount.setHasDOB(apiFoundAccount.hasDateOfBirth());
                cmaFoundAccount.setHasDL(apiFoundAccount.hasDriversLicense());
                cmaFoundAccount.setHasDirections(apiFoundAccount.hasDirections());
                cmaFoundAccount.setHasPayment(apiFoundAccount.hasPayment());
                cmaFoundAccount.setHasPhone(apiFoundAccount.hasPhone());
                cmaFoundAccount.setHasTaxId(apiFoundAccount.hasTaxId());
                cmaFoundAccount.setHasSSN(apiFoundAccount.hasSsn());
                cmaFoundAccount.setMeterConnected(apiFoundAccount.isMeterConnected());
                cmaFoundAccount.setResidential(apiFoundAccount.isResidential());
                cmaFoundAccount.setPremiseNumber(apiFoundAccount.getPremiseNumber());
                cmaFoundAccount.setMaskedAddress(apiFoundAccount.getMaskedAddress());
                cmaFoundAccount.setStateCode(apiFoundAccount.getStateCode());
                // Only the Scb flag is derived rather than copied: CommonUtils.isYes turns its
                // status code into a boolean.
                cmaFoundAccount.setScb(CommonUtils.isYes(apiFoundAccount.getScbStatusCode()));

                entryList.add(cmaFoundAccount);
            }
        }

        return entryList;
    }
}
