package com.cyteria.cma.aepmobileapp.bus.navigation;

import lombok.Data;

/**
 * This event provides a mechanism for communicating navigation requests
 * outside of the app without an authenticated session.
 */
@Data
public class LeavingAppUnauthenticatedEvent {
    /**
     * Only the URL is carried, no account; null is accepted without a check.
     */
    private final String url;

   /**
     * This event provides a mechanism for communicating navigation requests
     * outside of the app.
     * @param url url to navigate to
     */
    public LeavingAppUnauthenticatedEvent(final String url) {
        this.url = url;
    }
}
