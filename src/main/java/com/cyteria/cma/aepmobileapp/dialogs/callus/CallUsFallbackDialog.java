/*
 * A connection-issue alert built on CallUsPhoneDialog, with the no-service message and a cancel
 * label; Yes dials customer service.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Represents an alert with the option to call.
 */
public class CallUsFallbackDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.connection_issue;
    }

    @Override
    protected int getMessageRes() {
        return R.string.no_service;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }
}
