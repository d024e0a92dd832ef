/*
 * An input dialog that installs a PhoneEditDialogImpl in its constructor.
 */
package com.cyteria.cma.aepmobileapp.view.modal.input;

public class PhoneEditDialogFragment extends InputDialogFragment {
    public PhoneEditDialogFragment() {
        super();
        impl = new PhoneEditDialogImpl();
    }
}
