/*
 * A warning CallUsPhoneDialog telling the user that cart items remain, with the something_wrong
 * secondary label; its Yes button posts CallUs and opens the dialer.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsWarningDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.warning_dialog_title;
    }

    @Override
    protected int getMessageRes() {
        return R.string.cart_items_remain;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.something_wrong;
    }
}
