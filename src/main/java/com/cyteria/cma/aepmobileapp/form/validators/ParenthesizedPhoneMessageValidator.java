package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator to check that phone numbers in the desired setting match the
 * required format of (XXX) XXX-XXXX.
 */
public class ParenthesizedPhoneMessageValidator implements Validator<EditText> {
    /**
     * Determines if the phone number is parenthesized or not.
     *
     * @param string the string to check.
     * @return true if the phone number is parenthesized and false otherwise.
     */
    private boolean isParenthesized(@NonNull String string) {
        // The length test runs first, so charAt(0) never sees an empty string. Only the length and
        // the leading '(' are checked.
        return (string.length() == 14) && (string.charAt(0) == '(');
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        return isParenthesized(editText.getText().toString());
    }

    /**
     * This class differs from ParenthesizedPhoneValidator only in this message id.
     */
    @Override public int getMessageId(EditText editText) {
        return R.string.cant_find_account_input_home_phone_parenthesized_message;
    }
}
