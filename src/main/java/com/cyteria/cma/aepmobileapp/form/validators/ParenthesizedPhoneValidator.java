package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator to check that a phone number is 14 characters long and starts with an opening
 * parenthesis, as in the format (555) 555-5555.
 */
public class ParenthesizedPhoneValidator implements Validator<EditText> {

    /**
     * Function that indicates if the phone number is parenthesized or not.
     *
     * @param string the string to check.
     * @return true if the phone number is parenthesized and false otherwise.
     */
    private boolean isParenthesized(@NonNull String string) {
        // The length test runs first, so charAt(0) never sees an empty string. Only the length and
        // the first character are checked. "(555) 555-5555" passes.
        return (string.length() == 14) && (string.charAt(0) == '(');
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        return isParenthesized(editText.getText().toString());
    }

    @Override public int getMessageId(EditText editText) {
        return R.string.home_phone_parenthesized_message;
    }
}
