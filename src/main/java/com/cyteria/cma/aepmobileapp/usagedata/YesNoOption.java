/*
 * Yes/no choice whose toString gives the display words "Yes" and "No"; name() still returns YES or
 * NO.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public enum YesNoOption {
    YES("Yes"),
    NO("No");

    private String name;

    YesNoOption(String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
