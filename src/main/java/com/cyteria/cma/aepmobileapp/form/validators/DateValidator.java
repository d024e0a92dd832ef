package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * Validator to check that a date input string has slashes (/) separating day, month, and year,
 * and that its month and day are in range.
 */
public class DateValidator implements Validator<EditText> {
    /**
     * Since the input is stored as text, convert to integer to test if value is 32.
     */
    static final int INVALID_DAYS = 32;

    /**
     * Since the input is stored as text, convert to integer to test if value is 13.
     */
    static final int INVALID_MONTH = 13;

    /**
     * Character length of fully entered date text (month, day, year) is expected to be 10 chars.
     */
    static final int VALID_DATE_LEN = 10;

    /**
     * Determines whether a date has slash separators.
     *
     * @param date the date
     * @return true if there are separators in the date and false otherwise.
     */
    private boolean hasSlashSeparators(@NonNull String date) {
        return date.charAt(2) == '/' && date.charAt(5) == '/';
    }

    /**
     * Determines whether a date string has an valid number of days.
     *
     * @param date the date string of MM/DD/YYYY format.
     * @return true if there are valid days and false otherwise.
     */
    private boolean isValidDay(@NonNull String date) {
        int days;
        try {
            days = Integer.parseInt(date.substring(3, 5));
        } catch (NumberFormatException e) {
            return false;
        }
        // Accepts days 1 through 31 for any month, so "02/31/2020" passes. The year is not
        // checked.
        return (days > 0) && (days < DateValidator.INVALID_DAYS);
    }

    /**
     * Determines whether a date string has an valid number of months.
     *
     * @param date the date string of MM/DD/YYYY format.
     * @return true if there are valid months and false otherwise.
     */
    private boolean isValidMonth(@NonNull String date) {
        int month;
        try {
            month = Integer.parseInt(date.substring(0, 2));
        } catch (NumberFormatException e) {
            return false;
        }
        // Accepts months 1 through 12.
        return (month > 0) && (month < DateValidator.INVALID_MONTH);
    }

    /**
     * Determines whether a date string has exactly ten characters.
     *
     * @param date the date string.
     * @return true if the date string has exactly ten characters and false otherwise.
     */
    private boolean hasTenChars(@NonNull String date) {
        return date.length() == DateValidator.VALID_DATE_LEN;
    }

    @Override public int getMessageId(EditText editText) {
        // -1 means this validator supplies no message.
        return -1;
    }

    @Override public boolean isValid(@NonNull EditText editText) {
        String date = editText.getText().toString();
        // The checks run in this order, and && stops at the first false. The length check
        // therefore keeps charAt(5) and substring(3, 5) in bounds. A non-numeric month or day, as
        // in "ab/01/2020", makes the month or day check return false.
        return hasTenChars(date) && hasSlashSeparators(date) && isValidMonth(date) && isValidDay(date);
    }
}
