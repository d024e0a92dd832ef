/*
 * A CallUsPhoneDialog showing the login help message with the something_wrong secondary label; Yes
 * posts CallUs and opens the dialer.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsHelpDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return 2131886777;
    }

    @Override
    protected int getMessageRes() {
        return R.string.contact_customer_service_help_login;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.something_wrong;
    }
}
