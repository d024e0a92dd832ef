/*
 * Holds an account number and its check digit separately and renders them as a joined,
 * dash-grouped or masked string; every renderer returns an empty string when a part it needs is
 * null.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Builder
public class AccountNumber {
    private String accountNumber;
    private String checkDigit;

    /**
     * Appends the check digit, then inserts dashes from the highest index down so earlier
     * positions stay valid: "1234567890" plus "1" becomes "123-456-789-0-1". The joined value must
     * reach ten characters or insert(10) throws.
     */
    public String getFormattedAccountNumber() {
        if (accountNumber == null || checkDigit == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(this.accountNumber);
        builder.append(this.checkDigit);
        builder.insert(10, "-");
        builder.insert(9, "-");
        builder.insert(6, "-");
        builder.insert(3, "-");
        return builder.toString();
    }

    /**
     * Expects at least ten characters, since insert at index 10 throws
     * StringIndexOutOfBoundsException on a shorter value; "1234567890" becomes "123-456-789-0-*".
     */
    public String getMaskedAccountNumber() {
        if (accountNumber == null) {
            return "";
        }
        StringBuilder value = new StringBuilder(accountNumber);
        // keep only the first ten characters; the check digit is shown as "*"
        if (value.length() > 10) {
            value.delete(10, value.length());
        }

        value.insert(10, "-*");
        value.insert(9, "-");
        value.insert(6, "-");
        value.insert(3, "-");

        return value.toString();
    }

    /**
     * Builds the same dashed string as getFormattedAccountNumber, with the same null handling.
     */
    public String getDisplayAccountNumber() {
        if (accountNumber == null || checkDigit == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(accountNumber);
        builder.append(checkDigit);
        builder.insert(10, "-");
        builder.insert(9, "-");
        builder.insert(6, "-");
        builder.insert(3, "-");
        return builder.toString();
    }

    /**
     * If we are missing either the accountNumber or checkDigit, return an empty string
     */
    public String getFullNumber() {
        if ( (accountNumber == null) || (checkDigit == null) ) {
            return "";
        } else {
            return accountNumber + checkDigit;
        }
    }
}
