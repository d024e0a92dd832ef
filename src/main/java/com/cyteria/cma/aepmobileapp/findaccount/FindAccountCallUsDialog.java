/*
 * Supplies the title, message, calling notice and "call us now" button for a call-us dialog built
 * on CallUsPhoneDialog. The primary action posts a call-us request event and then dials.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsPhoneDialog;

import app.commands.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FindAccountCallUsDialog extends CallUsPhoneDialog {

    @Override
    protected int getTitleRes() {
        return R.string.label_problem_1020;
    }

    @Override
    protected int getMessageRes() {
        return R.string.message_problem_1020;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.results_calling_notice;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.button_call_us_now;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::dialCustomerServiceAction;
    }

    /**
     * Posts UserRequestsCallUsEvent on the inherited bus first, then delegates to
     * postCallUsAndDial. Each press of the primary button runs both steps.
     */
    private void dialCustomerServiceAction() {
        bus.post(new UserRequestsCallUsEvent());
        postCallUsAndDial();
    }
}
