package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.Spinner;

import androidx.annotation.NonNull;

/**
 * This class contains logic to verify if a spinner has a hint.
 */
public class SpinnerHintValidator extends SpinnerSelectionValidator {

    /**
     * The hint of the spinner.
     */
    public final String hintValue;

    /**
     * Constructs the spinner hint validator with the hint.
     *
     * @param hintValue the hint.
     * @precondition none.
     * @postcondition the validator is constructed.
     */
    public SpinnerHintValidator(String hintValue) {
        super(hintValue);
        // This field hides the parent's hintValue. Both are set to the same value.
        this.hintValue = hintValue;
    }

    @Override public int getMessageId(Spinner spinner) {
        return -1;
    }

    /**
     * Determines if a spinner has a selection other than the hint.
     *
     * @param spinner the spinner whose contents to check.
     * @precondition none.
     * @postcondition none.
     * @return true if a value other than the hint is selected and false otherwise.
     */
    @Override public boolean isValid(@NonNull Spinner spinner) {
        Object spinnerValue = spinner.getSelectedItem();

        if (spinnerValue == null) {
            return false;
        }

        // Same rule as the parent: no selection, or a selection equal to the hint, fails.
        return !spinnerValue.toString().equals(hintValue);
    }
}
