package com.cyteria.cma.aepmobileapp.bus.navigation;

import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;

import lombok.Data;

@Data
public class NavigationUpdateEvent {
    private final ViewMultipleAccounts.NavigationMessage navigationMessage;

    /**
     * Represents a change of stage within a high level
     * navigation path.  Callers should send the enum
     * representing their navigation.
     *
     * @param navigationMessage high level navigation.
     */
    public NavigationUpdateEvent(final ViewMultipleAccounts.NavigationMessage navigationMessage) {
        this.navigationMessage = navigationMessage;
    }
}
