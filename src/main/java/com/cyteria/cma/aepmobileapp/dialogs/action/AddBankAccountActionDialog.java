/*
 * Builds a dialog whose primary command opens the add-bank-account screen by posting a
 * DisplayNewFragmentEvent on the bus captured in buildModal. The secondary text is a cancel label,
 * and the secondary action keeps the base default.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AddBankAccountActionDialog extends BaseActionDialog {

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.bottom_menu_add_bank;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.dialog_add_bank_account_msg;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.dialog_add_bank_account_cancel;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.dialog_open_add_bank_button;
    }

    @Override
    protected Command getPrimaryAction() {
        // The method reference is created during buildModal but reads bus only when the command is
        // invoked.
        return this::openAddBankAccount;
    }

    private void openAddBankAccount() {
        // All three constructor flags are passed as false; the fragment receives this object with
        // the navigation event.
        final AddBankAccountParameters parameters = new AddBankAccountParameters(false, false, false);
        bus.post(new DisplayNewFragmentEvent(AddBankAccountFragment.class, parameters));
    }

}
