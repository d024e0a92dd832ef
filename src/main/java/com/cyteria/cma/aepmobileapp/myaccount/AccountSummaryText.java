/*
 * Wraps an Account and formats three values from it as strings, each computed inside the inherited
 * safeGet: the balance amount as currency, the balance due date as a long date, and the prepay
 * balance as currency.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.ResponseWrapper;

public class AccountSummaryText extends ResponseWrapper<Account> {

    public AccountSummaryText(final Account account){
        super(account);
    }

    public String getFormattedAccountValue(){
        return safeGet(new ThrowingSupplier<String>() {
            @Override
            public String apply() {
                return CommonUtils.formatCurrency(response.getBalanceAmount(), false);
            }
        });
    }

    public String getFormattedServiceAddress(){
        return safeGet(new ThrowingSupplier<String>() {
            @Override
            public String apply() {
                // Returns the formatted balance due date, not an address.
                return DateUtils2.formatLongDate(response.getBalanceDueDate());
            }
        });
    }

    public String getFormattedDueAmount(){
        return safeGet(new ThrowingSupplier<String>() {
            @Override
            public String apply() throws Exception {
                // Reads through the prepay details, so a missing prepay details object makes the
                // supplier throw inside safeGet.
                return CommonUtils.formatCurrency(response.getPrepayDetails().getBalance(),false);
            }
        });
    }
}
