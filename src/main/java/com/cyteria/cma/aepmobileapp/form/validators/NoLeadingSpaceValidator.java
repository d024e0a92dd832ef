/*
 * Fails EditText text whose first character is a plain space; other leading whitespace such as a
 * tab passes, and empty text is valid.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that checks if a leading space/character is detected.
 */
public class NoLeadingSpaceValidator implements Validator<EditText> {

    @Override public boolean isValid(@NonNull EditText editText) {
        return !editText.getText().toString().startsWith(" ");
    }

    @Override public int getMessageId(EditText editText) {
        return R.string.name_leading_space_message;
    }
}
