/*
 * Builds a login-help dialog whose primary button posts a DisplayNewFragmentEvent for
 * EnterEmailFragment on the bus set by buildModal. The secondary label is cancel, with the base
 * default action.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailFragment;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class RecoverUserIdActionDialog extends BaseActionDialog {

    @Override
    @StringRes
    protected int getTitleRes() {
        // Shares its title resource with LoginHelpActionDialog.
        return R.string.dialog_title_login_help;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.dialog_message_recover_user_id;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.cancel;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.enter;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::openEnterEmail;
    }

    private void openEnterEmail() {
        // Only the fragment class is passed, unlike AddBankAccountActionDialog, which also sends a
        // parameters object.
        bus.post(new DisplayNewFragmentEvent(EnterEmailFragment.class));
    }

}
