/*
 * Pairs a request that needs a security code with the action to take for it.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import lombok.Data;

/**
 * This event is posted when a request that requires the security code is performed.
 *
 */
@Data
public class SecurityCodeRequiredEvent {

    private final SecurityCodeAwareEvent securityCodeAwareEvent;
    /**
     * Not taken from the wrapped event. The one-argument constructor keeps LOGOUT here even when
     * the wrapped event holds another action.
     */
    private SecurityCodeAction securityCodeCommand = SecurityCodeAction.LOGOUT;

    public SecurityCodeRequiredEvent(SecurityCodeAwareEvent securityCodeAwareEvent) {
        this.securityCodeAwareEvent = securityCodeAwareEvent;
    }

    public SecurityCodeRequiredEvent(SecurityCodeAwareEvent securityCodeAwareEvent, SecurityCodeAction securityCodeCommand) {
        this.securityCodeAwareEvent = securityCodeAwareEvent;
        this.securityCodeCommand = securityCodeCommand;
    }

}
