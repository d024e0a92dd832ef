/*
 * A CallUsPhoneDialog with the unable-to-connect title and a cancel label; its Yes button posts
 * CallUs and opens the dialer.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Simple alert with a call option.
 */
public class CallUsSimpleDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.unable_to_connect;
    }

    @Override
    protected int getMessageRes() {
        return 2131887689;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }
}
