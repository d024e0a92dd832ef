/*
 * Returns a new material DatePickerDialog on every call, so no picker instance is reused.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public class DatePickerFactory {
    public DatePickerDialog createDatePicker() {
        return new DatePickerDialog();
    }
}
