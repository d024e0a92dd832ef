/*
 * Gives a CallUsPhoneDialog the unable-to-process title, the contact customer service message and
 * the something_wrong secondary label; its Yes button dials the Opco's customer service number.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Basic alert for contacting customer service with a call option.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsContactDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.unable_to_process;
    }

    @Override
    protected int getMessageRes() {
        return R.string.contact_customer_service;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.something_wrong;
    }
}
