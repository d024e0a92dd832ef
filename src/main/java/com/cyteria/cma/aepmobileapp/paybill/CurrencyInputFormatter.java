package com.cyteria.cma.aepmobileapp.paybill;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * A class that helps format strings to monetary amounts in US dollars.
 */
public class CurrencyInputFormatter extends BoundedCurrencyFormatter {

    public CurrencyInputFormatter() {
        // -Double.MAX_VALUE is the most negative double (Double.MIN_VALUE would be the smallest
        // positive), so in practice no amount is clamped.
        super(-Double.MAX_VALUE, Double.MAX_VALUE, "$0.00");
    }

    /**
     * Formats a string into a US Dollar amount if possible.
     *
     * @param inputString a string that is parseable into a double
     * @return the null replacement value if there is no string. Otherwise
     *         the clamped amount with two decimals, prefixed with a US Dollar symbol.
     */
    @Override
    public String formatInput(final String inputString) {
        String formattedString;
        if (inputString == null) {
            formattedString = nullReplacementValue;
        } else {
            formattedString = formatClampedText(inputString);
        }

        return formattedString;
    }

    /**
     * Null shows as "--", unlike formatInput, which shows "$0.00" for null.
     */
    public String formatCurrency(final Double value) {
        if (value != null) {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            return format.format(value);
        } else {
            return "--";
        }
    }
}
