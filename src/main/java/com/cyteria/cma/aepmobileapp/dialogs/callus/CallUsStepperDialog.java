/*
 * A help alert whose primary button dials customer service through CallUsPhoneDialog and whose
 * secondary button leaves the current multi-step flow. That secondary command posts three bus
 * events in a fixed order: it hides the stepper, initializes the stepper again with 4, and then
 * goes to the root.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigateToRootEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.InitializeStepperEvent;

import app.commands.Command;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Alert with a call option and navigation out of the current work in progress.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsStepperDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.lblNeedHelp;
    }

    @Override
    protected int getMessageRes() {
        return R.string.enrollment_connection_issue;
    }

    @Override
    protected Command getSecondaryAction() {
        return () -> navigateToRoot();
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.something_wrong;
    }

    /**
     * Both stepper events are posted before NavigateToRootEvent, so when they are posted from one
     * thread their subscribers get them ahead of the root navigation.
     */
    private void navigateToRoot() {
        bus.post(HideStepperEvent.builder().build());
        bus.post(new InitializeStepperEvent(4));
        bus.post(new NavigateToRootEvent());
    }
}
