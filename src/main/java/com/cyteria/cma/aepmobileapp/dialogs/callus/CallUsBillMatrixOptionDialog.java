/*
 * A bill matrix alert with the urgent call options message and a cancel label; its Yes button
 * dials the number that CallUsBillMatrixDialog reads in buildModal.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Call us modal with bill matrix flow.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsBillMatrixOptionDialog extends CallUsBillMatrixDialog {
    @Override
    protected int getTitleRes() {
        return 2131887302;
    }

    @Override
    protected int getMessageRes() {
        return R.string.call_urgent_options;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }
}
