package com.cyteria.cma.aepmobileapp.bus.logout;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;

import java.util.Objects;

/**
 * This event is sent when a user needs to be logged out of the
 * application.
 */
public class LogoutEvent {
    private final LogoutMessaging messaging;
    private final LogoutNavigation navigation;

    /**
     * Construct the Logout Event that contains information on
     * messages to be displayed on the login screen and how to
     * navigate post logout.
     *
     * @param messaging  messaging information for the login screen
     * @param navigation post logout navigation
     */
    public LogoutEvent(final LogoutMessaging messaging,
                       final LogoutNavigation navigation) {
        // No null checks; either argument may be stored as null.
        this.messaging = messaging;
        this.navigation = navigation;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LogoutEvent that = (LogoutEvent) o;
        // Compares both fields by identity, not equals(). Two events match only when they hold the
        // very same messaging and navigation references, nulls included.
        return messaging == that.messaging &&
                navigation == that.navigation;
    }

    public LogoutMessaging getMessaging() {
        return messaging;
    }

    public LogoutNavigation getNavigation() {
        return navigation;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields. Identical references give identical hashes, so this
        // stays consistent with the identity-based equals.
        return Objects.hash(messaging, navigation);
    }
}
