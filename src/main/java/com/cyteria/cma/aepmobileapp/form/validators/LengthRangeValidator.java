package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

import java.util.Locale;

/**
 * This class validates an EditText to tell if it is between certain lengths
 */
public class LengthRangeValidator implements Validator<EditText> {

    /**
     * Minimum valid length a user's input may have.
     */
    public final Integer minValidLength;

    /**
     * Maximum valid length a user's input may have.
     */
    public final Integer maxValidLength;

    /**
     * Creates the LengthRangeValidator with lower and upper bounds.
     *
     * If the minValidLength or maxValidLength is null, that range will be ignored, defaulting
     * to a valid range.
     *
     * @param minValidLength minimum valid length
     * @param maxValidLength maximum valid length
     */
    public LengthRangeValidator(Integer minValidLength, Integer maxValidLength) {
        // Checked before assignment, so a bad range throws during construction. For (5, 3) the
        // message reads "maxValidLength (3) must be greater than or equal to minValidLength (5)".
        validateRange(minValidLength, maxValidLength);
        this.minValidLength = minValidLength;
        this.maxValidLength = maxValidLength;
    }

    /**
     * Ensures that the range given is valid (max >= min)
     *
     * @param min minimum
     * @param max maximum
     */
    private void validateRange(Integer min, Integer max) {
        // A null bound on either side means that side is open, so there is nothing to compare.
        if (min == null || max == null) {
            return;
        }

        if (min > max) {
            String message = String.format(Locale.getDefault(),
                    "maxValidLength (%d) must be greater than or equal to minValidLength (%d)",
                    max, min);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns true if the length exceeds the max valid length or is below the min valid length
     *
     * @param length the input length.
     */
    protected boolean isOutOfRange(int length) {
        // Bounds are inclusive. With min 2 and max 16, lengths 2 through 16 are in range, and 1 or
        // 17 are out.
        if (maxValidLength != null && length > maxValidLength) {
            return true;
        }
        if (minValidLength != null && length < minValidLength) {
            return true;
        }
        return false;
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        // Length is the character count of the current text.
        return !isOutOfRange(editText.getText().length());
    }

    @Override public int getMessageId(EditText editText) {
        return R.string.field_between_msg;
    }
}
