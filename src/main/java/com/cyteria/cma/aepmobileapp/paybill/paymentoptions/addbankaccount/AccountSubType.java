/*
 * Pairs each bank account subtype with a display string resource and the text sent to the service;
 * submitting the add-bank-account screen sends CHECKING's or SAVING's service value, depending on
 * which radio button is checked.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.view.SpinnerEnum;

public enum AccountSubType implements SpinnerEnum {
    CHECKING(R.string.add_bank_account_checking_account,
            "Checking"), SAVING(R.string.add_bank_account_saving_account,
            "Saving");

    @StringRes
    private final int stringId;

    private final String serviceValue;

    AccountSubType(@StringRes int stringId, String serviceValue) {
        this.stringId = stringId;
        this.serviceValue = serviceValue;
    }

    /**
     * Returns the constructor's text, e.g. SAVING gives "Saving".
     */
    public String getServiceValue(){
        return this.serviceValue;
    }

    @Override
    @StringRes
    public int getStringId() {
        return stringId;
    }
}
