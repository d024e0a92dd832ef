/*
 * Value holder for a phone number and its confirmed flag; Lombok generates equals, hashCode and
 * toString from both fields.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
class PhoneContact {
    private String number;
    private boolean confirmed;

    public String getNumber() {
        return number;
    }

    public boolean isConfirmed() {
        return confirmed;
    }
}
