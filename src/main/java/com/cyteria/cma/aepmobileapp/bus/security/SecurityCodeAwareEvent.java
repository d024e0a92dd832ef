/*
 * A network request event that also says which security code action applies and, optionally, which
 * account to switch to. SecurityCodeRequiredEvent wraps events of this type.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code cover the parent's fields as well as the action and the account.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SecurityCodeAwareEvent extends NetworkRequestEvent {

    /**
     * Defaults to LOGOUT. Only the single-argument constructor replaces it, so the other
     * constructors keep LOGOUT.
     */
    protected SecurityCodeAction securityCodeCommand = SecurityCodeAction.LOGOUT;

    /**
     * The account a security code is asked for; null when the request is not switching accounts.
     */
    protected String accountToSwitchTo;

    public SecurityCodeAwareEvent() {
        super();
    }

    /**
     * Relies on the parent's no-argument constructor for the request flags.
     */
    public SecurityCodeAwareEvent(SecurityCodeAction securityCodeCommand) {
        this.securityCodeCommand = securityCodeCommand;
    }

    /**
     * Hands the loading-view and error-handling flags and the caller name to the parent, and
     * leaves the action at LOGOUT.
     */
    public SecurityCodeAwareEvent(boolean shouldShowLoadingView,
                                  boolean shouldHandleErrors,
                                  String networkCallerName) {
        super(shouldShowLoadingView, shouldHandleErrors, networkCallerName);
    }

    public SecurityCodeAwareEvent(boolean shouldShowLoadingView, boolean shouldHandleErrors) {
        super(shouldShowLoadingView, shouldHandleErrors);
    }

}
