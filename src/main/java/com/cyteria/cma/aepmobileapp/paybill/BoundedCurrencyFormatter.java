package com.cyteria.cma.aepmobileapp.paybill;

import android.text.Editable;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A class that formats currency to a dollar amount bounded by a minimum and a maximum.
 */
public abstract class BoundedCurrencyFormatter {

    /**
     * Matches every character except minus, digit and dot. Stripping them turns "$1,234.50" into
     * "1234.50" before parsing.
     */
    protected static final String ALL_DIGITS_REGEX = "[^-\\d.]";

    protected DecimalFormat currency;
    protected DecimalFormat currencyNoFormatting;
    protected double min;
    protected double max;
    protected String nullReplacementValue;


    public BoundedCurrencyFormatter(double minimum, double maximum, String nullReplacement) {
        // Grouped pattern with two decimals: 1234.5 formats as "1,234.50".
        currency = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        currencyNoFormatting = new DecimalFormat("###0.00", DecimalFormatSymbols.getInstance(Locale.US));
        min = minimum;
        max = maximum;
        nullReplacementValue = nullReplacement;
    }

    /**
     * Parse and clamp a string value
     * @param amount string representing a monetary value
     * @return the parsed double clamped to the minimum and maximum
     */
    private double parseAndClamp(String amount) {
        double parsedAmount = parseDoubleOrZero(amount);
        // Example with min 1 and max 10000: "25000" gives 10000 and "0.5" gives 1.
        return Math.max(min, Math.min(max, parsedAmount));
    }

    /**
     * Tries to parse a double from a string.
     * @param amount a string representing a double
     * @return the parsed double or zero if we cannot parse a double.
     */
    private double parseDoubleOrZero(String amount) {
        double parsedAmount;
        try {
            parsedAmount = Double.parseDouble(amount);
        } catch (NumberFormatException ignored) {
            // Text that survives filtering but is not a number, such as "1.2.3" or "-", becomes 0
            // and is then clamped like any other value.
            parsedAmount = 0;
        }
        return parsedAmount;
    }

    /**
     * Subclasses should implement a format function that
     *  takes a string input and returns a formatted string.
     *
     * @param inputString a string representing a possible number.
     * @return a string that is properly formatted for a monetary amount.
     *          Subclasses should append a currency symbol.
     */
    public abstract String formatInput(String inputString);

    /**
     * Formats a numeric amount as a string with currency formatting.
     *
     * @param amount  a number representing a monetary amount
     * @return a string with USD currency formatting
     */
    @NonNull
    protected String formatAmount(final Double amount) {
        String formattedString;
        final Double myAmount;
        if (amount == null) {
            // A null amount prints as "$0.00".
            myAmount = 0.0d;
        } else {
            myAmount = amount;
        }
        formattedString = "$" + currency.format(myAmount);

        return formattedString;
    }

    /**
     * Formats text amount into a valid currency amount.
     * @param value a string representing a possible new currency amount
     * @return a string that is formated using US currency
     */
    @NonNull
    public String formatAmountText(@NonNull final String value) {
        String formattedValue = value.replaceAll(ALL_DIGITS_REGEX, "");
        // Unparseable text such as "1.2.3" yields "$0.00".
        final double clampedAmount = parseDoubleOrZero(formattedValue);
        return "$" + currency.format(clampedAmount);
    }

    /**
     * Formats a possibly unfiltered string representing a number without a currency symbol.
     *
     * @param inputString a string representing an amount.
     * @return the amount with digit grouping and two decimals.
     */
    @NonNull
    protected String formatNumber(@NonNull final String inputString) {
        final String filteredString = inputString.replaceAll(ALL_DIGITS_REGEX, "");
        // Double.valueOf throws NumberFormatException when the filtered text is not a number, and
        // nothing here catches it.
        final Double amount = Double.valueOf(filteredString);
        return currency.format(amount);
    }

    /**
     * Formats an input string to be a valid monetary amount.
     * Also ensures that the amount is bounded by the min and max values
     * @param inputText a string for a monetary amount
     * @return text that is formatted for US currency and is clamped to the max and min values
     */
    @NonNull
    protected String formatClampedText(@NonNull final String inputText) {
        final String filteredString = inputText.replaceAll(ALL_DIGITS_REGEX, "");
        final double clampedAmount = parseAndClamp(filteredString);
        return "$" + currency.format(clampedAmount);
    }

    /**
     * Check to see if a String is properly formatted.
     *
     * @param amount a string of numeric text representing a monetary amount
     * @return true if the text is unchanged by {@link #formatInput(String)}, false otherwise.
     */
    public boolean isFormatted(@NonNull final Editable amount) {
        // True for text that is already in the subclass's output form, such as "$1,000.00"; false
        // for "1000".
        return amount.toString().equals(formatInput(amount.toString()));
    }

}
