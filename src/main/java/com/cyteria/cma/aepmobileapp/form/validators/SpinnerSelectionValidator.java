package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.Spinner;

import androidx.annotation.NonNull;

/**
 * Validates whether a spinner does not match a designated string.
 */
public class SpinnerSelectionValidator implements Validator<Spinner> {
    /**
     * The value that should not match the spinner value.
     */
    public final String hintValue;

    /**
     * Construct the spinner validator.
     *
     * @param hintValue the value that should not match the spinner value.
     * @precondition none.
     * @postcondition the spinner validator is constructed.
     */
    public SpinnerSelectionValidator(String hintValue) {
        this.hintValue = hintValue;
    }

    /**
     * Validate whether the spinner does not contain the hint value.
     *
     * @param spinner the spinner to validate.
     * @precondition none.
     * @postcondition none.
     * @return false if the spinner has no value or the hint value is selected, true otherwise.
     */
    @Override public boolean isValid(@NonNull Spinner spinner) {
        Object spinnerValue = spinner.getSelectedItem();

        // No selected item, for example with an empty adapter, is treated as invalid.
        if (spinnerValue == null) {
            return false;
        }

        // Exact, case-sensitive comparison of the item's toString. With a null hintValue every
        // selection passes.
        return !spinnerValue.toString().equals(hintValue);
    }

    // no message for this validation
    @Override public int getMessageId(Spinner spinner) {
        // -1 means this validator supplies no message.
        return -1;
    }
}
