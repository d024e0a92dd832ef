package com.cyteria.cma.aepmobileapp.view.modal.input;

import androidx.fragment.app.FragmentActivity;

import app.commands.StringCommand;

import com.cyteria.cma.aepmobileapp.view.modal.InputModalParameters;

/**
 * Factory for creating an input modal dialog.
 */
public class InputDialogFactory {
    /**
     * Create an input modal dialog.
     *
     * @param activity             the activity responding to the new dialog
     * @param negativeCommand      the command for the negative button in the dialog
     * @param positiveCommand      the command for the positive button in the dialog
     * @param inputModalParameters the dialog's parameters describing its view and behavior
     * @param inputType            the type of input dialog to create
     * @return the new input modal dialog
     */
    public InputDialogFragment createDialog(FragmentActivity activity,
            StringCommand negativeCommand,
            StringCommand positiveCommand,
            InputModalParameters inputModalParameters,
            InputType inputType) {

        // PHONE_EDIT is the only type handled. Any other value, including null, makes this method
        // return null, so callers must check the result. Calling equals on the constant avoids a
        // failure on a null inputType.
        if (InputType.PHONE_EDIT.equals(inputType)) {
            return InputDialogFragment.create(activity, inputModalParameters, negativeCommand,
                    positiveCommand, new PhoneEditDialogFragment());
        }

        return null;
    }
}
