/*
 * Builds a dialog with no secondary text whose only command posts a FinishActivityForResultEvent
 * carrying a WebMessageActivityResult built with true; the primary button uses the cancel label.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityResult;
import com.cyteria.cma.aepmobileapp.bus.FinishActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FinishForResultActionDialog extends BaseActionDialog {
    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.header_info;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.dialog_message_quit_payment;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        // Labelled with the cancel string, yet this is the button that runs finishWithResult.
        return R.string.cancel;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::finishWithResult;
    }

    private void finishWithResult() {
        final WebMessageActivityResult result = new WebMessageActivityResult(true);
        // result code handed back to the calling activity
        final FinishActivityForResultEvent event = new FinishActivityForResultEvent(1001, result);
        // Whoever receives this event must match the 1001 code it carries to recognise the result.
        bus.post(event);
    }


}
