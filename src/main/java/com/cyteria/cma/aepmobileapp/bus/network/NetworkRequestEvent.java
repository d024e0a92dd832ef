/*
 * Describes a network request: whether a lost-connection view may be shown, whether it is a retry,
 * and an optional account to switch to; Lombok @Data generates the accessors, equals and hashCode.
 */
package com.cyteria.cma.aepmobileapp.bus.network;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * Base event for network requests
 *
 */
@Data
public class NetworkRequestEvent {
    /**
     * The Lombok getter is suppressed so the flag is read through showConnectionLostView() below;
     * the setter is still generated.
     */
    @Getter(AccessLevel.NONE)
    private boolean showConnectionLostView;
    private boolean retried;
    private String accountToSwitchTo;

    /**
     * The no-arg form shows the lost-connection view; retried stays false and accountToSwitchTo
     * stays null.
     */
    public NetworkRequestEvent() {
        this.showConnectionLostView = true;
    }

    public NetworkRequestEvent(boolean showConnectionLostView, boolean retried) {
        this.showConnectionLostView = showConnectionLostView;
        this.retried = retried;
    }

    public NetworkRequestEvent(boolean showConnectionLostView, boolean retried, String accountToSwitchTo) {
        this.showConnectionLostView = showConnectionLostView;
        this.retried = retried;
        this.accountToSwitchTo = accountToSwitchTo;
    }

    public boolean showConnectionLostView() {
        return showConnectionLostView;
    }
}
