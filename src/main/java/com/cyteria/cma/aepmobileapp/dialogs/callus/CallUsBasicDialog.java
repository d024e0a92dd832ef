/*
 * Supplies the title, device communication error message and cancel label for a CallUsPhoneDialog,
 * so its Yes button posts CallUs and opens the dialer on the Opco's customer service number.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsBasicDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.unable_to_process;
    }

    @Override
    protected int getMessageRes() {
        return R.string.deviceCommError;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }
}
