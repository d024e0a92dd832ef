/*
 * Lists the URL paths a deeplink can name, each paired with its literal string, which the
 * analytics actions copy through getPath.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

public enum DeeplinkPath {

    ACCOUNT("/account"),
    PAY("/pay"),
    OUTAGES("/outages"),
    OUTAGES_REPORT("/outages/report"),
    OUTAGE_STATUS("/status"),
    ACCOUNT_ALERTS("/account/alerts"),
    ALERTS("/alerts"),
    ENERGY("/energy"),
    SETTINGS("/settings"),
    /**
     * NONE has an empty path and routes to DeeplinkDestination.NO_OP.
     */
    NONE("");

    private final String path;

    DeeplinkPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
