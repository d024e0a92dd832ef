/*
 * Asks the user to confirm a login-help request: the primary "yes" button posts a
 * UserRequestsLoginHelpEvent on the bus set by buildModal. The secondary label uses the auth
 * cancel text with the base default action.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserRequestsLoginHelpEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ContactLoginHelpActionDialog extends BaseActionDialog {

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.try_recover_creds_title;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.multiple_attempts_password_recovery_message;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.auth_response_cancel_button_text;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.yes;
    }

    @Override
    protected Command getPrimaryAction() {
        // Posts the same event type that LoginHelpActionDialog posts; only the texts differ.
        return this::postLoginHelpRequest;
    }

    private void postLoginHelpRequest() {
        bus.post(new UserRequestsLoginHelpEvent());
    }

}
