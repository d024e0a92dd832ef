/*
 * Fails EditText text that contains a plain space anywhere; empty text is valid, and the message
 * id is always the same.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that checks if a space/character is detected.
 */
public class NoSpaceValidator implements Validator<EditText> {
    @Override public boolean isValid(@NonNull EditText editText) {
        return !editText.getText().toString().contains(" ");
    }

    @Override public int getMessageId(EditText editText) {
        return R.string.start_register_username_space;
    }
}
