/*
 * Event carrying a login error code; Lombok generates the constructor and getter.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

import lombok.Data;

@Data
public class LoginFailureEvent {
    private final String errorCode;
}
