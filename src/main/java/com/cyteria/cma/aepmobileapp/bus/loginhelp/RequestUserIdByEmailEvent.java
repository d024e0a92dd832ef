package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request that is used to generate the recover User Id email.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class RequestUserIdByEmailEvent extends NetworkRequestEvent {
    /**
     * Final email address, set once through the generated constructor.
     */
    private final String email;
}
