package com.cyteria.cma.aepmobileapp.paybill;

import androidx.annotation.NonNull;

/**
 * A class that formats currency to a dollar amount between 1 and 10,000.
 */
public class PaymentAmountFormatter extends BoundedCurrencyFormatter {

    /**
     * The Float bounds are unboxed to double, so a null min or max throws NullPointerException.
     */
    public PaymentAmountFormatter(Float min, Float max) {
        super(min, max, "$1.00");
    }

    public PaymentAmountFormatter() {
        // The default range is 1 to 10,000 dollars, and null input shows "$1.00".
        this((float) 1, (float) 10000);
    }

    @Override
    public String formatInput(final String inputString) {
        String formattedString;
        if (inputString == null) {
            formattedString = nullReplacementValue;
        } else {
            formattedString = formatAmountText(inputString);
        }

        return formattedString;
    }

    /**
     * {@link BoundedCurrencyFormatter}
     */
    @Override
    @NonNull
    public String formatAmount(final Double amount) {
        // Overridden only to make the method public.
        return super.formatAmount(amount);
    }

    /**
     * {@link BoundedCurrencyFormatter}
     *
     * @param inputString a string representing a number
     * @return a formatted number used for currency
     */
    public String formatText(final String inputString) {
        String formattedString;
        if (inputString == null) {
            formattedString = nullReplacementValue;
        } else {
            // Adds no dollar sign: "1234.5" becomes "1,234.50".
            formattedString = formatNumber(inputString);
        }

        return formattedString;
    }
}
