/*
 * Network request event with a user id and an email address; Lombok builds the constructor with
 * parameters in field order.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PasswordChangeEmailRequestEvent extends NetworkRequestEvent {
    /**
     * Swapping these two String declarations would silently swap the constructor arguments at
     * every call site.
     */
    private final String userId;
    private final String emailAddress;

}
