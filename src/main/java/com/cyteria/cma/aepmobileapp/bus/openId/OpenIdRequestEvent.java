/*
 * Network request event with a username and a password, both private final fields with a
 * constructor and getters generated by Lombok.
 */
package com.cyteria.cma.aepmobileapp.bus.openId;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class OpenIdRequestEvent extends NetworkRequestEvent {

    String username;
    String password;
}
