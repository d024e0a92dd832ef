package com.cyteria.cma.aepmobileapp.view.modal.input;

/**
 * The types of available input dialogs.
 */
public enum InputType {
    /**
     * The only type InputDialogFactory handles. A new value needs its own branch there.
     */
    PHONE_EDIT
}
