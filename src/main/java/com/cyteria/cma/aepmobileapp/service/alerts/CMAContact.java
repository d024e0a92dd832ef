/*
 * Holds one contact value with a confirmed flag; ContactType turns incoming type strings into
 * constants without regard to case and prints them in lower case.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Locale;

import lombok.Data;

@Data
public class CMAContact implements Serializable {

    private String value;
    private boolean confirmed;

    public CMAContact(String value, boolean confirmed) {
        this.value = value;
        this.confirmed = confirmed;
    }

    public enum ContactType implements Serializable {
        EMAIL, PHONE, UNKNOWN;

        /**
         * Compares the upper-cased input with each constant name, so "Phone" gives PHONE and "fax"
         * gives UNKNOWN; Locale.ROOT keeps the result the same in every device locale.
         */
        public static CMAContact.ContactType fromString(@NonNull String contactType) {
            for (CMAContact.ContactType type : CMAContact.ContactType.values()) {
                if (contactType.toUpperCase(Locale.ROOT).equals(type.name())) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * The lowercase form ("email", "phone") is what AlertPreferenceMapper compares
         * subscription types against.
         */
        @Override
        @NonNull
        public String toString() {
            return super.toString().toLowerCase(Locale.ROOT);
        }
    }
}
