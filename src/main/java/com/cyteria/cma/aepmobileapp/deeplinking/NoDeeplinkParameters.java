/*
 * Shared instance that DeeplinkResolver returns when the intent has no VIEW data URI.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

final public class NoDeeplinkParameters extends LaunchParameters {

    public static final NoDeeplinkParameters NO_DEEPLINK = new NoDeeplinkParameters();

    NoDeeplinkParameters() {
        // Empty path and source route to NO_OP, with login fields allowed.
        super(DeeplinkPath.NONE, DeeplinkSource.NONE, true);
    }

}
