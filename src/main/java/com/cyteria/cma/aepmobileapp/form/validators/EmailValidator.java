package com.cyteria.cma.aepmobileapp.form.validators;

import android.util.Patterns;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator that checks the text reads as an email address.
 */
public class EmailValidator implements Validator<EditText> {

    @Override
    public boolean isValid(@NonNull EditText editText) {
        return Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches();
    }

    @Override
    public int getMessageId(EditText editText) {
        return R.string.invalid_email;
    }
}
