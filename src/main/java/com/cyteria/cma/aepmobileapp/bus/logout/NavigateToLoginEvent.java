package com.cyteria.cma.aepmobileapp.bus.logout;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;

import lombok.Getter;

/**
 * Only getters are generated, with no equals or hashCode. Unlike LogoutEvent with the same fields,
 * instances compare by identity.
 */
@Getter
public class NavigateToLoginEvent {
    private final LogoutMessaging messaging;
    private final LogoutNavigation navigation;

    /**
     * Construct the NavigateToLoginEvent that contains information on
     * messages to be displayed on the login screen and how to
     * navigate post logout.
     *
     * @param messaging messaging information for the login screen
     * @param navigation post logout navigation
     */
    public NavigateToLoginEvent(final LogoutMessaging messaging,
                                final LogoutNavigation navigation) {
        // Values are stored as given; null is not rejected.
        this.messaging = messaging;
        this.navigation = navigation;
    }
}
