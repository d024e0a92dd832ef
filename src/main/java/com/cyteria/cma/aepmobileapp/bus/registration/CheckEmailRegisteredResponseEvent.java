/*
 * Immutable event holding the boolean result of an email-registered check.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CheckEmailRegisteredResponseEvent {
    private final boolean isRegistered;
}
