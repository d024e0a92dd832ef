/*
 * Rejects EditText text that holds any character other than a letter, a digit or one of a fixed
 * set of symbols, and always reports the same message.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that checks if characters entered are valid.
 */
public class AllowedCharsValidator implements Validator<EditText> {
    private static final String ACCEPTED_REGEX = "[A-Za-z0-9~!@#$%^*_+=.]+";

    @Override public int getMessageId(EditText editText) {
        return R.string.password_registration_invalid_char;
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        String text = editText.getText().toString();

        // matches tests the whole string, and + needs at least one character, so empty text fails.
        return text.matches(ACCEPTED_REGEX);
    }
}
