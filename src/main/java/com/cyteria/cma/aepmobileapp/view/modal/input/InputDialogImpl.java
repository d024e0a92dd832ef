package com.cyteria.cma.aepmobileapp.view.modal.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.commands.StringCommand;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The custom view that displays information to the user and provides a text field in which to enter information. It
 * also provides a negative and a positive button, each of which dismisses the view and passes the value the user
 * entered to its command.
 */
public abstract class InputDialogImpl {
    /**
     * Supplies the form builder that subclasses use in applyFormBuilder.
     */
    public SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    /**
     * Dismisses the dialog first, then passes the field's text to the command. The text is read at
     * click time, not when the button is bound.
     */
    private static void onConfirmClick(@NonNull InputDialogFragment inputDialogFragment, @NonNull StringCommand command, @NonNull EditText usernameView, View view) {
        inputDialogFragment.dismiss();
        command.execute(usernameView.getText().toString());
    }

    private void bindConfirm(@NonNull InputDialogFragment inputDialogFragment, @NonNull TextView yesButton, @NonNull EditText usernameView, @NonNull StringCommand command) {
        yesButton.setOnClickListener(view -> onConfirmClick(inputDialogFragment, command, usernameView, view));
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, @NonNull InputDialogFragment inputDialogFragment) {
        return inflater.inflate(R.layout.include_input_modal_dialog, container);
    }

    /**
     * Requires the arguments set by InputDialogFragment.create. A fragment built without it has no
     * arguments bundle to read from.
     */
    public void bindView(@NonNull View view, Bundle savedInstanceState, @NonNull InputDialogFragment inputDialogFragment) {
        TextView titleView = view.findViewById(R.id.informational_modal_title);
        titleView.setText(inputDialogFragment.getArguments().getString(InputDialogFragment.TITLE_KEY));
        TextInputLayout textInputLayout = view.findViewById(R.id.inputEditTextWrapper);
        // Prefills the field with the stored value, which may be null.
        textInputLayout.getEditText().setText(inputDialogFragment.getArguments().getString(InputDialogFragment.VALUE_KEY));
        TextView noButton = view.findViewById(R.id.informational_modal_negative_button);
        noButton.setText(inputDialogFragment.getArguments().getString(InputDialogFragment.NEGATIVE_BUTTON_TEXT_KEY));
        // Both buttons go through bindConfirm, so each one dismisses the dialog and hands the
        // entered text to its own command.
        bindConfirm(inputDialogFragment, noButton, textInputLayout.getEditText(), inputDialogFragment.getNegativeCommand());
        TextView yesButton = view.findViewById(R.id.informational_modal_positive_button);
        yesButton.setText(inputDialogFragment.getArguments().getString(InputDialogFragment.POSITIVE_BUTTON_TEXT_KEY));
        bindConfirm(inputDialogFragment, yesButton, textInputLayout.getEditText(), inputDialogFragment.getPositiveCommand());

        // Called after both buttons are bound, so subclasses receive a fully set-up positive
        // button.
        applyFormBuilder(textInputLayout, yesButton);
    }

    /**
     * Decorate the underlying input field of the input dialog impl.
     *
     * @param textInputLayout the input field
     * @param yesButton       the positive button
     */
    protected abstract void applyFormBuilder(TextInputLayout textInputLayout, TextView yesButton);

}
