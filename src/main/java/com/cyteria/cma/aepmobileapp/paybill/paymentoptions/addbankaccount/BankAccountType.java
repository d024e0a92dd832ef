/*
 * Pairs each bank account type, checking or money market, with a display string resource and a
 * short service code, CK or MM; getStringId supplies the label through SpinnerEnum.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.view.SpinnerEnum;

public enum BankAccountType implements SpinnerEnum {
    CHECKING(R.string.add_bank_account_checking_account, "CK"),
    MONEY_MARKET(R.string.add_bank_account_money_market_account, "MM");

    @StringRes
    private final int stringId;

    private final String serviceValue;

    BankAccountType(@StringRes int stringId, String serviceValue) {
        this.stringId = stringId;
        this.serviceValue = serviceValue;
    }

    /**
     * Returns the constructor's code, e.g. MONEY_MARKET gives "MM".
     */
    public String getServiceValue() {
        return this.serviceValue;
    }

    @Override
    @StringRes
    public int getStringId() {
        return stringId;
    }
}
