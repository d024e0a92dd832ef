/*
 * A tech support alert built on CallUsPhoneDialog, with the tech number message and a cancel
 * label; Yes dials the Opco's customer service number.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

public class CallUsSupportDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.lblTechSupport;
    }

    @Override
    protected int getMessageRes() {
        return R.string.csTechNumberMsg;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }
}
