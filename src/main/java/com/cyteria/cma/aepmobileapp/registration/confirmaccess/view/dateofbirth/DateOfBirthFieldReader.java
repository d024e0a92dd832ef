/*
 * Reads the date-of-birth text box and returns its text under the key dob after
 * DateUtils2.normalizeDate, tagged as AccessType.DATE_OF_BIRTH. ConfirmAccessController calls it
 * when continue is tapped, so the value reflects the input at that moment.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth;

import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.AccessFieldReader;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class DateOfBirthFieldReader implements AccessFieldReader {

    @Override
    public Map<String, String> getFieldValues(@NonNull CmaLinearLayout view) {
        Map<String, String> params = new HashMap<>();
        // If the layout lacks this id, findViewById returns null and the getText call below throws
        // a NullPointerException.
        EditText birthDate = (EditText) view.findViewById(R.id.edittext_confirm_access_date_of_birth);
        Editable birthDateText = birthDate.getText();
        String dob = birthDateText.toString();
        // The raw entry is normalized before it is sent; the returned map always holds exactly one
        // entry.
        params.put("dob", DateUtils2.normalizeDate(dob));
        return params;
    }

    @Override
    public AccessType getType() {
        return AccessType.DATE_OF_BIRTH;
    }
}
