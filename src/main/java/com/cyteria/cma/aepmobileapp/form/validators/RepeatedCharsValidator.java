package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that requires at least 8 characters once every run of three or more identical
 * characters is counted as two.
 */
public class RepeatedCharsValidator implements Validator<EditText> {
    @Override
    public int getMessageId(EditText editText) {
        return R.string.str_registration_repeating_password_restriction_message;
    }

    @Override
    public boolean isValid(EditText editText) {
        // Each run of three or more identical characters becomes two characters. "aaaaaa12"
        // becomes "0012" (length 4) and fails, while "aabbccdd" keeps length 8 and passes.
        String noConsecutiveRepeats = editText.getText().toString().replaceAll("(.)\\1{2,}", "00");
        return noConsecutiveRepeats.length() >= 8;
    }
}
