/*
 * Builds a dialog whose "yes" button posts a UserRequestsPaymentPlanCancellationEvent on the bus
 * set by buildModal. It uses a back label as the secondary text, with the base default secondary
 * action.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.autopay.UserRequestsPaymentPlanCancellationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PaymentPlanCancellationDialog extends BaseActionDialog {

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.dialog_cancel_payment_plan_title;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.dialog_cancel_payment_plan_msg;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.menu_back;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        // Unlike the other subclasses, this override lacks @StringRes; buildModal still resolves
        // the value as a string resource.
        return R.string.yes;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::requestPaymentPlanCancellation;
    }

    private void requestPaymentPlanCancellation() {
        bus.post(new UserRequestsPaymentPlanCancellationEvent());
    }

}
