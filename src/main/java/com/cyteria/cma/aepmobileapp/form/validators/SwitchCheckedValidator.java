/*
 * Treats a SwitchCompat as valid only while it is checked, and always gives the same message id
 * for the unchecked case.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that checks if a switch is selected.
 */
public class SwitchCheckedValidator implements Validator<SwitchCompat> {
    @Override
    public boolean isValid(@NonNull SwitchCompat view) {
        return view.isChecked();
    }

    @Override
    public int getMessageId(SwitchCompat view) {
        return R.string.not_selected_error_message;
    }
}
