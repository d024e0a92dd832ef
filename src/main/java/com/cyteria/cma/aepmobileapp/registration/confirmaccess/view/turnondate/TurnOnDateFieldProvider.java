/*
 * Reads the turn-on date typed into a confirm-access form and returns it under the key turnOnDate,
 * tagged with the turn-on-date access type.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.AccessFieldReader;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class TurnOnDateFieldProvider implements AccessFieldReader {
    @Override
    public Map<String, String> getFieldValues(@NonNull CmaLinearLayout container) {
        final Map<String, String> formValues = new HashMap<>();

        EditText turnOnDateEditText = container.findViewById(R.id.edittext_turn_on);
        // The raw text goes through DateUtils2.normalizeDate before it is stored, so the map holds
        // that output rather than what the user typed. Both turn-on-date forms use this provider.
        formValues.put("turnOnDate",
                DateUtils2.normalizeDate(turnOnDateEditText.getText().toString()));
        return formValues;
    }

    @Override
    public AccessType getType() {
        return AccessType.TURN_ON_DATE;
    }
}
