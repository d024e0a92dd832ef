package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * This class validates an EditText to tell if it is between certain lengths
 */
public class LengthBoundsValidator extends LengthRangeValidator {

    /**
     * Creates the LengthBoundsValidator with lower and upper bounds.
     *
     * If the minValidLength or maxValidLength is null, that range will be ignored, defaulting
     * to a valid range.
     *
     * @param minValidLength minimum valid length
     * @param maxValidLength maximum valid length
     */
    public LengthBoundsValidator(Integer minValidLength, Integer maxValidLength) {
        // The parent throws IllegalArgumentException when min is greater than max.
        super(minValidLength, maxValidLength);
    }

    /**
     * Returns true if the length exceeds the max valid length or is below the min valid length
     *
     * @param length the input length.
     */
    @Override
    protected boolean isOutOfRange(int length) {
        // Bounds are inclusive, and a null bound leaves that side open. With min 2 and max 16,
        // lengths 2 through 16 pass.
        if (maxValidLength != null && length > maxValidLength) {
            return true;
        }
        if (minValidLength != null && length < minValidLength) {
            return true;
        }
        return false;
    }



    /**
     * This class differs from its parent only in this message id.
     */
    @Override public int getMessageId(EditText editText) {
        return R.string.length_msg;
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        return !isOutOfRange(editText.getText().length());
    }
}
