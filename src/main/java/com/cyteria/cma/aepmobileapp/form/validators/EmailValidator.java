package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that checks the text holds only characters an email address may hold: letters,
 * digits, '.', '@' and the special characters of an address's local part.
 */
public class EmailValidator implements Validator<EditText> {
    /** matches() requires the whole text to fit. "+" makes empty text fail. Space is not in the set. */
    private static final String ACCEPTED_REGEX = "[A-Za-z0-9.@!#$%&'*+/=?^_`{|}~-]+";

    @Override
    public boolean isValid(@NonNull EditText editText) {
        return editText.getText().toString().trim().matches(ACCEPTED_REGEX);
    }

    @Override
    public int getMessageId(EditText editText) {
        return R.string.invalid_email;
    }
}
