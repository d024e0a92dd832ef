/*
 * Reads the last-bill amount typed into a confirm-access form and returns it as a one-entry map
 * under the key billAmount, tagged with the last-bill access type. The typed text is parsed by
 * CommonUtils.parseCurrency and then written back out with exactly two decimal places.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.AccessFieldReader;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LastBillAmountProvider implements AccessFieldReader {
    @Override
    public Map<String, String> getFieldValues(@NonNull CmaLinearLayout container) {
        final Map<String, String> formValues = new HashMap<>();

        EditText lastBillEditText = container.findViewById(R.id.edittext_last_bill_amount);

        // Locale.ROOT keeps the decimal separator a dot on every device locale, so a parsed value
        // of 12.5 is stored as "12.50".
        formValues.put("billAmount", String.format(Locale.ROOT, "%.2f",
                CommonUtils.parseCurrency(lastBillEditText.getText().toString())));
        return formValues;
    }

    @Override
    public AccessType getType() {
        return AccessType.LAST_BILL_AMOUNT;
    }
}
