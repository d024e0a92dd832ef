/*
 * Reads the text of the ssn_id input in a confirm-access container and returns it unchanged under
 * the key ssn, tagged with the SSN access type.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.AccessFieldReader;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class SsnFieldProvider implements AccessFieldReader {
    @Override
    public Map<String, String> getFieldValues(@NonNull CmaLinearLayout container) {
        final Map<String, String> formValues = new HashMap<>();

        EditText ssnTextInput = container.findViewById(R.id.ssn_id);
        // The value is not trimmed or reformatted here; its length is checked by the validator
        // that SsnImpl registers, which accepts exactly four characters.
        formValues.put("ssn", ssnTextInput.getText().toString());
        return formValues;
    }

    @Override
    public AccessType getType() {
        return AccessType.SSN;
    }
}
