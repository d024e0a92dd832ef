/*
 * Immutable event carrying one account number, with Lombok getter, equals and hashCode.
 */
package com.cyteria.cma.aepmobileapp.bus.globalstate;

import lombok.Data;

@Data
public class ClearSecurityCodeEvent {
    private final String accountNumber;
}
