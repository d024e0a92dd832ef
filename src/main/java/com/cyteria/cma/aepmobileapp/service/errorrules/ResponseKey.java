/*
 * Value key for error lookup, made of an error code and a subcode, with nulls stored as empty
 * strings. Lombok's equals and hashCode let the handler find a service error's key among
 * registered condition keys in a HashMap.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class ResponseKey {
    static final String ERROR_CODE = "code";
    static final String SUB_CODE = "subCode";

    /**
     * Normalising nulls makes, for example, a condition built with (null, null) and a service
     * error with ("", "") produce equal keys.
     */
    private String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    private final String errorCode;
    private final String subCode;

    public ResponseKey(ErrorCondition errorCondition) {
        errorCode = nullToEmpty(errorCondition.getErrorCode());
        subCode = nullToEmpty(errorCondition.getSubCode());
    }

    public ResponseKey(String errorCode, String subCode) {
        this.errorCode = nullToEmpty(errorCode);
        this.subCode = nullToEmpty(subCode);
    }

    /**
     * Both fields are empty: this is the default key the handler falls back to.
     */
    public ResponseKey() {
        errorCode = nullToEmpty(null);
        subCode = nullToEmpty(null);
    }
}
