/*
 * Binds an electric account row that carries a radio button, checking the button only for the
 * default account.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ElectricAccountRadioViewHolder extends AccountViewHolder {

    public ElectricAccountRadioViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindAccount(@NonNull CMAShortAccount account, String defaultAccountNumber, int position) {
        super.bindAccount(account, defaultAccountNumber, position);
        RadioButton accountRadioButton = itemView.findViewById(R.id.defaultAccountRadio);

        // Calls equals on the row's account number, so a null default number leaves the button
        // unchecked; the superclass binding has already run.
        boolean isAccountDefault = account.getAccountNumber().equals(defaultAccountNumber);
        accountRadioButton.setChecked(isAccountDefault);
    }
}
