/*
 * Builds a dialog whose primary command posts a DisplayPaymentDatePickerEvent on the bus set by
 * buildModal. It reuses the add-bank button label and declares no Lombok equality annotation of
 * its own.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.paybill.DisplayPaymentDatePickerEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

public class PaymentDatePickerActionDialog extends BaseActionDialog {

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.month_picker_title;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.payment_date_picker_error_message;
    }

    /**
     * Widened to public; buildModal still calls it as the optional secondary-text hook.
     */
    @Override
    @StringRes
    public Integer getSecondaryMessageRes() {
        return R.string.cancel;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.dialog_open_add_bank_button;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::showPaymentDatePicker;
    }

    private void showPaymentDatePicker() {
        bus.post(new DisplayPaymentDatePickerEvent());
    }

}
