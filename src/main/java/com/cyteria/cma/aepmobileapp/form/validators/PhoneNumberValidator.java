package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator to check that the input consists of 10 or 11 characters to be considered
 * a valid phone number.
 */
public class PhoneNumberValidator implements Validator<EditText> {
    /**
     * Counts characters, not digits: formatting characters count toward the inclusive range of 10
     * to 11.
     */
    @Override public boolean isValid(@NonNull EditText editText) {
        int length = editText.getText().length();
        return length >= 10 && length <= 11;
    }

    @Override public int getMessageId(EditText editText) {
        return R.string.error_msg_phone_number_format_not_valid;
    }
}
