/*
 * A CallUsPhoneDialog telling the user that the change needs a call, with a cancel label; Yes
 * dials the Opco's customer service number.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsReviewDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.unable_to_process;
    }

    @Override
    protected int getMessageRes() {
        return R.string.alert_change_need_to_call;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }
}
