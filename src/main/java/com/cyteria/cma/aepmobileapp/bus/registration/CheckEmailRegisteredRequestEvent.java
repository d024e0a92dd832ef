/*
 * Wraps an email address as a network request event. Lombok generates its constructor and
 * accessors, and its equality and hash also cover the NetworkRequestEvent superclass fields.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class CheckEmailRegisteredRequestEvent extends NetworkRequestEvent {
    private final String email;
}
