/*
 * A CallUsPhoneDialog for the high usage connection message that takes format arguments at
 * construction; its Yes button dials the Opco's customer service number.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsMessageDialog extends CallUsPhoneDialog {
    /**
     * Stores the arguments in the inherited messageArgs field; a call with no arguments stores an
     * empty array, not null.
     */
    public CallUsMessageDialog(final String... messageArgs) {
        this.messageArgs = messageArgs;
    }

    @Override
    protected int getTitleRes() {
        return R.string.lblConnectTitle;
    }

    @Override
    protected int getMessageRes() {
        return R.string.highUsage_connection;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }
}
