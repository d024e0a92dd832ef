package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Passes the user Id to recover the email
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class EmailRequestEvent extends NetworkRequestEvent {
    /**
     * Final, so it is set once through the Lombok-generated constructor.
     */
    private final String userId;
}
