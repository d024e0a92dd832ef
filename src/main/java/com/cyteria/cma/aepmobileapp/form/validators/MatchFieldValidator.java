package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator to check that two fields match with one another.
 */
public class MatchFieldValidator implements Validator<EditText> {
    /**
     * Field text whose value is the reference for matching algorithm.
     */
    private final EditText otherEditText;


    /**
     * Constructs the validator.
     *
     * @param editText the field to use as the reference value
     */
    public MatchFieldValidator(EditText editText) {
        // Only the reference is kept. Its current text is read at each validation.
        otherEditText = editText;
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        // Exact, case-sensitive comparison. Two empty fields match.
        return editText.getText().toString().equals(otherEditText.getText().toString());
    }

    @Override public int getMessageId(EditText editText) {
        // success shouldn't retrieve this message id
        return R.string.error_msg_password_not_match;
    }
}
