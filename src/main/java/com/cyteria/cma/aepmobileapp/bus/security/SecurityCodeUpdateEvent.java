package com.cyteria.cma.aepmobileapp.bus.security;

import lombok.Data;

/**
 * This event is posted when the security code of an account is updated
 *
 */
@Data
public class SecurityCodeUpdateEvent {
    private final String accountNumber;
    private final String securityCode;
}
