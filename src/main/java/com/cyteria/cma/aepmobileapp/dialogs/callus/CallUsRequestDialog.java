package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;

import app.commands.Command;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Represents an alert with the option to call, but which will also fire an event
 * that indicates that the user expressed their intention to call.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsRequestDialog extends CallUsPhoneDialog {
    /**
     * The varargs are stored as messageArgs for the major_issues text. A call with no arguments
     * stores an empty array.
     */
    public CallUsRequestDialog(final String... messageArgs) {
        this.messageArgs = messageArgs;
    }

    @Override
    protected int getTitleRes() {
        return R.string.rapidpay_request_access;
    }

    @Override
    protected int getMessageRes() {
        return R.string.major_issues;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }

    @Override
    protected Command getPrimaryAction() {
        // Replaces the inherited primary action so that UserRequestsCallUsEvent is posted first,
        // ahead of the CallUs and dialer events.
        return new Command() {
            @Override
            public void invoke() {
                bus.post(new UserRequestsCallUsEvent());
                postCallUsAndDial();
            }
        };
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.btnYes;
    }
}
