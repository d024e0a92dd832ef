package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator to assess whether two separate EditText fields do not match.
 */
public class NotMatchFieldValidator implements Validator<EditText> {

    // Field text whose value is the reference for matching algorithm.
    private EditText otherEditText;

    /**
     * Constructs the validator.
     *
     * @param editText the field to use as the reference value
     */
    public NotMatchFieldValidator(EditText editText) {
        otherEditText = editText;
    }

    @Override
    public int getMessageId(EditText editText) {
        return R.string.password_registration_same_as_username;
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        // Exact, case-sensitive comparison. Two empty fields are equal and therefore fail.
        return !(editText.getText().toString().equals(otherEditText.getText().toString()));
    }

}
