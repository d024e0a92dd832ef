/*
 * Carries one refresh token string; Lombok generates its one-argument constructor, getter and
 * equality.
 */
package com.cyteria.cma.aepmobileapp.bus.biometric;

import lombok.Data;

@Data
public class SaveRefreshTokenForFingerprintAuthenticationEvent {
    private final String refreshToken;
}
