/*
 * Network request event holding login credentials and a remember-me flag; its Lombok-generated
 * equality also compares the superclass fields.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LoginRequestEvent extends NetworkRequestEvent {
    private final String username;
    private final String password;
    private final boolean rememberMe;
}
