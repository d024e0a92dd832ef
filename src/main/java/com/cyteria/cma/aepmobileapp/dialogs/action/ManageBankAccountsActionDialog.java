/*
 * Builds a dialog whose primary command posts a DeleteBankAccountEvent and then a
 * ManageBankAccountEvent analytics event, both on the bus set by buildModal. The secondary label
 * reuses the add-bank cancel text.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import bankaccount.ManageBankAccountEvent;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountEvent;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ManageBankAccountsActionDialog extends BaseActionDialog {

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.bottom_menu_manage_bank;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        // Shares its cancel text resource with AddBankAccountActionDialog.
        return R.string.dialog_add_bank_account_cancel;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.dialog_manage_bank_account_msg;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.open;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::openManageBankAccounts;
    }

    private void openManageBankAccounts() {
        bus.post(new DeleteBankAccountEvent());
        // postAnalytics goes through the same bus, so the analytics event follows the
        // DeleteBankAccountEvent in posting order.
        postAnalytics(new ManageBankAccountEvent());
    }

}
