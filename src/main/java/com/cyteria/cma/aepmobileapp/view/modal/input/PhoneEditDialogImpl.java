package com.cyteria.cma.aepmobileapp.view.modal.input;

import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A custom view that displays information to the user and provides a text field in which to enter a phone
 * number. It also provides a negative and a positive button, each of which dismisses the view and passes the value
 * the user entered to its command.
 */
public class PhoneEditDialogImpl extends InputDialogImpl {
    /**
     * Decorate the underlying input field of the input dialog impl.
     *
     * @param textInputLayout the input field
     * @param yesButton       the positive button
     */
    @Override
    protected void applyFormBuilder(TextInputLayout textInputLayout, TextView yesButton) {
        // Registers the field with the invalid-phone error message and attaches the positive
        // button as the submit button. build() completes the setup.
        formBuilderFactory.getRegisteredService().addField(textInputLayout, R.string.error_phone_invalid)
                .setSubmitButton(yesButton).build();
    }
}
