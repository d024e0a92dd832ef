package com.cyteria.cma.aepmobileapp.analytics;

/**
 * External pages an app page hands the user on to (see {@link IAnalyticsService#trackEvent}).
 */
public enum ExternalPage {
    UNSUPPORTED_DEVICES
}
