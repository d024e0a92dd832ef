/*
 * Formats input as a ten-digit phone number in the "(555) 123-4567" style: extractDigits keeps up
 * to ten digits, formatText inserts the punctuation, and isAllowedChar treats that punctuation as
 * separators.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.telephony.PhoneNumberUtils;

import androidx.annotation.NonNull;

public class PhoneNumberFormatter extends CharFilteredTextFormatter {

    private static final int MAX_PHONE_NUMBER_DIGITS = 10;

    SeparatorChecker phoneNumberUtilsWrapper = new SeparatorChecker();

    @Override
    public String formatText(String input) {
        String digits = extractDigits(input);

        // Inserts run from the highest index down so each earlier index still points into the bare
        // digits; "5551234" becomes "555123-4", then "555) 123-4", then "(555) 123-4", and empty
        // input stays empty.
        if (digits.length() > 6) digits = insertAt(digits, 6, "-");
        if (digits.length() > 3) digits = insertAt(digits, 3, ") ");
        if (digits.length() > 0) digits = insertAt(digits, 0, "(");

        return digits;
    }

    @Override
    public boolean isAllowedChar(char charToCheck) {
        return phoneNumberUtilsWrapper.isSeparator(charToCheck);
    }

    public String extractDigits(@NonNull String inString) {
        String result = inString.replaceAll("\\D", "");
        // For example "1-555-123-4567" yields "15551234567", then "5551234567" once the leading 1
        // is stripped.
        result = result.replaceAll("^[01]*", ""); // remove leading 0's or 1's

        // Digits past the tenth are dropped.
        result = result.substring(0, Math.min(MAX_PHONE_NUMBER_DIGITS, result.length()));
        return result;
    }

    /**
     * Wrapper for Android phone number utils.
     */
    static class SeparatorChecker {

        boolean isSeparator(char potentialSeparator) {
            // a separator is any char that is not a dialable phone number char
            return !PhoneNumberUtils.isNonSeparator(potentialSeparator);
        }
    }
}
