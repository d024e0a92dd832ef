/*
 * Supplies the texts and the primary action for a call-us dialog built on CallUsPhoneDialog. Its
 * "call us now" button first posts a call-us request event on the bus and then starts dialing.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsPhoneDialog;

import app.commands.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FindAccountAltCallUsDialog extends CallUsPhoneDialog {

    @Override
    protected int getTitleRes() {
        return R.string.label_problem_0091;
    }

    @Override
    protected int getMessageRes() {
        return R.string.message_problem_0091;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.message_problem_0070;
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
     * Posts UserRequestsCallUsEvent on the inherited bus, then hands off to the inherited
     * postCallUsAndDial. Both steps run on every press, in that order.
     */
    private void dialCustomerServiceAction() {
        bus.post(new UserRequestsCallUsEvent());
        postCallUsAndDial();
    }
}
