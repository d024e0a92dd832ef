/*
 * Event carrying a refresh token string; Lombok supplies the constructor, getter and equality.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

import lombok.Data;

@Data
public class RememberMeEvent {
    private final String refreshToken;
}
