/*
 * A help alert whose primary button dials customer service through CallUsPhoneDialog. Its
 * secondary button carries the cancel registration label and posts a ConfirmBackNavigationEvent on
 * the bus instead.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmBackNavigationEvent;

import app.commands.Command;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsBackNavigationDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.help;
    }

    @Override
    protected int getMessageRes() {
        return R.string.contact_customer_service_help;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.cancel_registration;
    }

    @Override
    protected Command getSecondaryAction() {
        return () -> navigateBack();
    }

    /**
     * This class does not navigate itself; the back step is left to the subscribers of
     * ConfirmBackNavigationEvent.
     */
    private void navigateBack() {
        bus.post(new ConfirmBackNavigationEvent());
    }
}
