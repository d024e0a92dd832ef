/*
 * Adapts CallUsPhoneDialog to a failed outage ticket by supplying the title, message, secondary
 * message and primary button strings. Its primary action posts a UserRequestsCallUsEvent on the
 * bus and then calls postCallUsAndDial, in that order.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsPhoneDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
class CallUsDialog extends CallUsPhoneDialog {

    private void dialCustomerServiceAction() {
        bus.post(new UserRequestsCallUsEvent());
        postCallUsAndDial();
    }

    @Override
    protected int getMessageRes() {
        return R.string.call_us_report_outage_to_proceed;
    }

    @Override
    protected int getTitleRes() {
        return R.string.outage_unable_to_process_title;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.call_us;
    }

    @Override
    protected Command getPrimaryAction() {
        // Returned as a Command, so the base dialog decides when the dial action runs.
        return this::dialCustomerServiceAction;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.call_customer_service;
    }
}
