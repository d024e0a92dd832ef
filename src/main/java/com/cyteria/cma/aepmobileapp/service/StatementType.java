/*
 * Maps the service's statement-type codes to enum constants: "S" to SHORT, "F" to FULL, and null
 * or any other value to UNRECOGNIZED.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;

public enum StatementType implements Serializable {
    SHORT("S"),
    FULL("F"),
    UNRECOGNIZED(null);

    private String serviceString;

    StatementType(final String serviceString) {
        this.serviceString = serviceString;
    }

    public static StatementType fromServiceString(final String serviceString) {
        if (serviceString == null) {
            return UNRECOGNIZED;
        }

        for (StatementType value : StatementType.values()) {
            // Comparison is exact and case-sensitive, so a lowercase "s" gives UNRECOGNIZED.
            if (serviceString.equals(value.serviceString)) {
                return value;
            }
        }

        return UNRECOGNIZED;
    }

}
