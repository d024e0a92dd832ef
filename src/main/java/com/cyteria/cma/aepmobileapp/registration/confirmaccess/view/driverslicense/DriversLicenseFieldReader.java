/*
 * Reads the license number text and the state chosen in the ValidatingSpinner's inner Spinner. It
 * returns them under driversLicense and driversLicenseStateCode, sending the state as its
 * abbreviation, and reports AccessType.DRIVERS_LICENSE.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.text.Editable;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.AccessFieldReader;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;

public class DriversLicenseFieldReader implements AccessFieldReader {

    @Override
    public Map<String, String> getFieldValues(@NonNull CmaLinearLayout view) {
        TextInputEditText driverLicenseInput = view.findViewById(R.id.edittext_confirm_access_driver_license);
        Editable licenseNumberText = driverLicenseInput.getText();
        String licenseNumber = licenseNumberText.toString();
        ValidatingSpinner stateSpinner = view.findViewById(R.id.select_drivers_license_state);
        Spinner spinner = stateSpinner.getSpinner();
        Object item = spinner.getSelectedItem();
        // The cast relies on the spinner's adapter being a UsStateSpinnerAdapter, whose items are
        // UsState; with an empty adapter getSelectedItem returns null and getAbbreviation throws.
        UsState selectedState = (UsState) item;
        Map<String, String> params = new HashMap<>();
        params.put("driversLicense", licenseNumber);
        // A state shown in the dropdown as "Ohio - OH" is sent as OH.
        params.put("driversLicenseStateCode", selectedState.getAbbreviation());

        return params;
    }

    @Override
    public AccessType getType() {
        return AccessType.DRIVERS_LICENSE;
    }
}
