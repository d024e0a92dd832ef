/*
 * Builds a dialog whose message is formatted with the strings given to the constructor. Its
 * primary button posts a UserAcceptsTripFeesEvent on the bus set by buildModal.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.UserAcceptsTripFeesEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class TripFeesActionDialog extends BaseActionDialog {

    /**
     * The varargs array becomes messageArgs, which buildModal passes to getString. With no
     * arguments it is an empty array, as in the base default.
     */
    public TripFeesActionDialog(String... messageArg) {
        messageArgs = messageArg;
    }

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.dialog_trip_fees_title;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.dialog_trip_fees_message;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.dialog_add_bank_account_cancel;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.ok;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::acceptTripFees;
    }

    private void acceptTripFees() {
        bus.post(new UserAcceptsTripFeesEvent());
    }

}
