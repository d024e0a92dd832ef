package com.cyteria.cma.aepmobileapp.view.modal.information;

/**
 *
 * Factory for creating the information modal dialog.
 *
 */
public class InformationDialogFactory {

    /**
     * Create the information modal dialog.
     *
     * @return The new information modal dialog.
     */
    public InformationDialogFragment createDialog() {
        // Each call returns a new fragment with no arguments until setupDialog is called on it.
        return new InformationDialogFragment();
    }
}
