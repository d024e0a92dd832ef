/*
 * Fails EditText text whose last character is a plain space; empty text passes, and getMessageId
 * always gives the same resource.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that checks if a trailing space/character is detected.
 */
public class NoTrailingSpaceValidator implements Validator<EditText> {
    @Override public int getMessageId(EditText editText) {
        return R.string.name_trailing_space_message;
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        return !editText.getText().toString().endsWith(" ");
    }
}
