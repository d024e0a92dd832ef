/*
 * Reformats typed input into digit groups of two, two and the rest, with slashes inserted after
 * the second and fourth character.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

public class SlashSeparatedFormatter extends CharFilteredTextFormatter {
    private static final String NOT_DIGITS_REGEX = "[^\\d+]";

    @Override
    public boolean isAllowedChar(char c) {
        return c == '/';
    }

    @Override
    public String formatText(@NonNull String text) {
        // The class [^\d+] keeps digits and plus signs and strips everything else, including any
        // slashes already typed.
        String textWithoutSlashes = text.replaceAll(NOT_DIGITS_REGEX, "");

        if (4 <= textWithoutSlashes.length()) {
            // Inserting at 4 before 2 keeps the later index valid: "07052006" becomes "0705/2006",
            // then "07/05/2006". Exactly four characters end with a slash, giving "07/05/".
            textWithoutSlashes = insertAt(textWithoutSlashes, 4, "/");
        }

        if (2 <= textWithoutSlashes.length()) {
            textWithoutSlashes = insertAt(textWithoutSlashes, 2, "/");
        }

        return textWithoutSlashes;
    }
}
