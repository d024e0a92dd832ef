/*
 * Builds an input dialog from an InputDialogEvent and shows it without a title, in the base dialog
 * style.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.modal.InputDialogEvent;
import com.cyteria.cma.aepmobileapp.view.modal.input.InputDialogFactory;

/**
 * Shows input dialogs.
 */
public class InputDialogShower {
    InputDialogFactory cmaInputModalFactory = new InputDialogFactory();

    public void showInputDialog(FragmentActivity qtnAct, FragmentManager fragMan,
                                @NonNull InputDialogEvent event) {

        // The activity goes to the factory together with the event's negative and positive
        // commands, parameters and dialog type. The style is applied before show, under the tag
        // inputModalDialog.
        DialogFragment dialogFragment = cmaInputModalFactory.createDialog(qtnAct, event
            .getNegativeCommand(), event.getPositiveCommand(), event
            .getInputModalParameters(), event.getInputDialogType());

        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        dialogFragment.show(fragMan, "inputModalDialog");
    }
}
