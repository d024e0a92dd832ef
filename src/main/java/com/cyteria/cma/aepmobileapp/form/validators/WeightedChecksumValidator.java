package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Validator to check if the checksum for an input is valid.
 */
public class WeightedChecksumValidator implements Validator<EditText> {
    @Override public boolean isValid(@NonNull EditText editText) {
        String payload = editText.getText().toString();
        // Requiring exactly 9 characters keeps index + 2 in range at the steps 0, 3 and 6.
        if (payload == null || payload.length() != 9) {
            return false;
        }

        String workingCharacters;
        int sum = 0;
        // Weights 3, 7, 1 repeat over the nine digits. Example: "100000007" gives 1*3 + 7*1 = 10,
        // which is valid. A non-digit character would make parseInt throw, so it is rejected first.
        for (int index = 0; index < payload.length(); index++) {
            if (Character.digit(payload.charAt(index), 10) < 0) {
                return false;
            }
        }
        for (int index = 0; index < payload.length(); index += 3) {
            workingCharacters = Character.valueOf(payload.charAt(index)).toString();
            sum += Integer.parseInt(workingCharacters, 10) * 3;
            workingCharacters = Character.valueOf(payload.charAt(index + 1)).toString();
            sum += Integer.parseInt(workingCharacters, 10) * 7;
            workingCharacters = Character.valueOf(payload.charAt(index + 2)).toString();
            sum += Integer.parseInt(workingCharacters, 10);
        }

        // A zero sum, as from "000000000", is rejected even though 0 % 10 == 0.
        return sum != 0 && (sum % 10 == 0);
    }

    @Override public int getMessageId(EditText editText) {
        return R.string.cant_find_account_input_checksum_mismatch;
    }
}
