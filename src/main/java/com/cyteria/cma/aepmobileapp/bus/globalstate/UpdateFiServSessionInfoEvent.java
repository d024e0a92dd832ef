/*
 * Immutable event pairing a session token with an account OID, with Lombok accessors.
 */
package com.cyteria.cma.aepmobileapp.bus.globalstate;

import lombok.Data;

@Data
public class UpdateFiServSessionInfoEvent {
    private final String sessionToken;
    private final String accountOID;
}
