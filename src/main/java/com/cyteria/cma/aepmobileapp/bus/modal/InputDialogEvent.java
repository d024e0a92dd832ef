package com.cyteria.cma.aepmobileapp.bus.modal;

import com.cyteria.cma.aepmobileapp.view.modal.InputModalParameters;
import com.cyteria.cma.aepmobileapp.view.modal.input.InputType;

import app.commands.StringCommand;
import lombok.Data;

/**
 * This event should be sent for global input dialogs in the
 * system.
 */
@Data
public class InputDialogEvent {
    private final InputType inputDialogType;
    private final InputModalParameters inputModalParameters;
    private final StringCommand positiveCommand;
    private final StringCommand negativeCommand;

    /**
     * Create the modal input dialog event.
     * @param inputDialogType input dialog type
     * @param inputModalParameters configuration for the modal
     * @param positiveCommand positive button selection
     * @param negativeCommand negative button selection
     */
    public InputDialogEvent(final InputType inputDialogType,
                            final InputModalParameters inputModalParameters,
                            final StringCommand positiveCommand,
                            final StringCommand negativeCommand)
    {
        // No argument is checked; any of the four may be null.
        this.inputDialogType = inputDialogType;
        this.inputModalParameters = inputModalParameters;
        this.positiveCommand = positiveCommand;
        this.negativeCommand = negativeCommand;
    }

}
