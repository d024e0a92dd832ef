/*
 * Immutable bus event that holds login credentials and the remember-me choice, created through the
 * builder that Lombok generates.
 */
package com.cyteria.cma.aepmobileapp.bus.openId;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Builder
@Value
@NonFinal
public class CheckOpenIdEvent {
    String username;
    String password;
    boolean isRememberMeSet;
}
