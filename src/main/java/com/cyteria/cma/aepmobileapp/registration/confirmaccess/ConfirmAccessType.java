/*
 * Each value pairs a primary identity check with its fallback option, except TURN_ON_DATE, which
 * stands alone. Values are read from ConfirmAccessParams and mapped to a form in
 * applyConfirmAccessType.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import java.io.Serializable;

public enum ConfirmAccessType implements Serializable {
    SSN_WITH_LAST_BILL_AMOUNT,
    SSN_WITH_TURN_ON_DATE,
    DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT,
    DRIVERS_LICENSE_WITH_TURN_ON_DATE,
    DATE_OF_BIRTH_WITH_LAST_BILL_AMOUNT,
    DATE_OF_BIRTH_WITH_TURN_ON_DATE,
    LAST_BILL_AMOUNT_WITH_TURN_ON_DATE,
    TURN_ON_DATE
}
