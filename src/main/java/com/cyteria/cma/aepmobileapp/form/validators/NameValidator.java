package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * A validator for name validation.
 */
public class NameValidator implements Validator<EditText> {
    /**
     * Regex for constraints applied to a name (ABCDEFGHIJKLKMNOPQRSTUVWXYZ abcdefghijklmnopqrstuvwxyz-_0-9.&,)
     */
    private static final String VALID_PATTERN =
            "^[a-zA-Z0-9][a-zA-Z0-9\\-_.\\s\\&\\,]*[a-zA-Z0-9\\-_.\\&\\,]$";

    /**
     * The cached message identifier for validation.
     */
    private int messageId = R.string.name_error_message_empty;

    /**
     * Updates and returns the current message identifier based on validation constraints.
     *
     * @param editText the edit text for the entered name.
     * @precondition none.
     * @postcondition the message identifier is updated with the proper string resource id.
     * @return the message identifier.
     */
    @Override public int getMessageId(@NonNull EditText editText) {
        String name = editText.getText().toString();

        // The first failing rule picks the message. Text that passes every check falls back to the
        // empty-name id.
        if (name.isEmpty()) {
            messageId = R.string.name_error_message_empty;
        } else if (name.length() < 2) {
            messageId = R.string.name_error_message_length;
        } else if (!name.matches(VALID_PATTERN)) {
            messageId = R.string.name_error_message_alphabetic_characters;
        } else {
            messageId = R.string.name_error_message_empty;
        }

        return messageId;
    }

    /**
     * Determines whether or not a name meets the following validations:
     * 1.) It is not empty.
     * 2.) It is longer than a single character.
     * 3.) It only contains English identifiers.
     *
     * @param editText text to validate in field.
     * @precondition none.
     * @postcondition none.
     * @return true if the name is valid and false otherwise.
     */
    @Override public boolean isValid(@NonNull EditText editText) {
        // Leading and trailing whitespace are trimmed before checking, but getMessageId works on
        // the untrimmed text.
        String username = editText.getText().toString().trim();
        //Reject a name that is empty or only whitespace.
        if (username.isEmpty()) {
            return false;
        }
        //Require at least two characters.
        if (username.length() < 2) {
            return false;
        }

        // The pattern requires an alphanumeric first character and a last character that is not
        // whitespace. On its own it already needs at least two characters: "Al" matches and "A"
        // does not.
        if (!username.matches(VALID_PATTERN)) {
            return false;
        }

        return true;
    }
}
