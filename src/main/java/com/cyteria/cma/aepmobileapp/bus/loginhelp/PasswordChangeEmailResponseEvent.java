package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Notification whether the password change email request was created.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PasswordChangeEmailResponseEvent extends NetworkResponseEvent {
    /**
     * Lombok names this boolean's getter isRequestCreated, not getRequestCreated.
     */
    private final boolean requestCreated;
}
