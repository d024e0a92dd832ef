/*
 * Formats typed input as US dollars, reading its digits as cents, and handles a minus sign at
 * either end: a leading minus is the sign already shown, a trailing one has just been typed and
 * toggles the sign.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.TextFormatter;

import java.text.NumberFormat;
import java.util.Locale;

class CurrencyFormatter extends TextFormatter {

    private static final String ALL_DIGITS_REGEX = "[^\\d]";

    @Override
    public String formatText(@NonNull String currencyString) {

        // A trailing minus marks one typed at the end; a leading minus is the sign already
        // present. Both must be read before the digits are stripped.
        boolean wasNegativeSign = currencyString.endsWith("-");
        boolean isNegativeSign = currencyString.startsWith("-");
        // Despite its name, the pattern matches every non-digit, so "$1,234.56" becomes "123456".
        currencyString = currencyString.replaceAll(ALL_DIGITS_REGEX, "");
        if (currencyString.length() == 0 && isNegativeSign) {
            return "$0.00";
        }

        // Digits are read as cents: "123456" becomes 1234.56 and then "$1,234.56". With no digits
        // and no leading minus the string stays empty, and an empty input returns "".
        if (currencyString.length() > 0) {
            Double currentRequest = Double.parseDouble(currencyString);
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            // US currency symbol and separators, like the fixed "$0.00" returns below.
            currencyString = format.format(currentRequest / 100);
        }

        return applyNegativeSign(wasNegativeSign, isNegativeSign, currencyString);
    }

    @NonNull
    private String applyNegativeSign(boolean wasNegativeSign, boolean isNegativeSign, String currencyString) {
        // A sign is added only when exactly one end had a minus. Example: "$1.00-" becomes
        // "-$1.00", while "-$1.00-" has both, so typing minus again clears the sign.
        if (wasNegativeSign ^ isNegativeSign) {
            currencyString = "-" + currencyString;
        }

        if (currencyString.length() != 1 || wasNegativeSign) {
            // Zero is never shown as negative: "$0.00-" formats to "$0.00", gains a minus and is
            // turned back into "$0.00"; a lone "-" also becomes "$0.00".
            if (currencyString.equals("-") || currencyString.equals("-$0.00")) {
                return "$0.00";
            } else if (currencyString.length() == 1 && wasNegativeSign) {
                return "-" + currencyString;
            }
        }

        return currencyString;
    }
}
