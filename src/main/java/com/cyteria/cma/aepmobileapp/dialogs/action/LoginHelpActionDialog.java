/*
 * Confirms a login-help request: the primary button posts a UserRequestsLoginHelpEvent on the bus
 * set by buildModal. The secondary button shows the cancel label with the base default action.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserRequestsLoginHelpEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class LoginHelpActionDialog extends BaseActionDialog {

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.dialog_title_login_help;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.dialog_message_login_help_short;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        // A non-null value here makes buildModal resolve the resource and pass a secondary label.
        return R.string.cancel;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.login_help_confirm;
    }

    @Override
    protected Command getPrimaryAction() {
        // Posts the same event as ContactLoginHelpActionDialog.
        return this::postLoginHelpRequest;
    }

    private void postLoginHelpRequest() {
        bus.post(new UserRequestsLoginHelpEvent());
    }

}
