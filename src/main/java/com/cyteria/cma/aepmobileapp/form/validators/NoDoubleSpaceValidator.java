/*
 * Fails EditText text that has two adjacent space characters anywhere, and always reports the same
 * message.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that checks if 2 consecutive spaces/characters are detected.
 */
public class NoDoubleSpaceValidator implements Validator<EditText> {
    @Override public boolean isValid(@NonNull EditText editText) {
        // no 2 consecutive spaces
        String text = editText.getText().toString();
        // Stops one short of the end so charAt(index + 1) stays in bounds; text under two
        // characters always passes. For example, "a  b" fails at index 1, while a tab next to a
        // space passes.
        for (int index = 0; index < text.length() - 1; index++) {
            if (text.charAt(index) == ' ' && text.charAt(index + 1) == ' ') {
                return false;
            }
        }

        return true;
    }

    @Override public int getMessageId(EditText editText) {
        return R.string.name_double_space_message;
    }
}
